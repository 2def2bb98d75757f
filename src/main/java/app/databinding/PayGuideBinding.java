/*
 * Binds a pay-guide layout made of a frame-layout root holding a list and a guide frame with a
 * text. The constructor maps four slots, hands the list, text and frame to the base class, clears
 * the root's tag, registers itself on the root under TagKeys.dataBinding and marks itself dirty.
 * With no bound variables, executeBindings only resets the flags, which turns hasPendingBindings
 * false.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mumu.videochat.R;

import tags.TagKeys;

public final class PayGuideBinding extends PayGuideBaseBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {

        // recycle_view fills slot 1, view_pay_guide slot 2 and tv_pay_guide slot 3. The
        // constructor passes them to the base in the order 1, 3, 2, so the RecyclerView, TextView
        // and FrameLayout casts line up with those slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recycle_view, 1);
        sViewsWithIds.put(R.id.view_pay_guide, 2);
        sViewsWithIds.put(R.id.tv_pay_guide, 3);
    }
    /**
     * The initial -1 reports a pending pass until executeBindings first clears the flags.
     */
    public long dirtyFlags = -1L;

    public PayGuideBinding(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private PayGuideBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (RecyclerView) bindings[1],
                (TextView) bindings[3],
                (FrameLayout) bindings[2]);
        ((FrameLayout) bindings[0]).setTag(null);

        root.setTag(TagKeys.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean c0(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

}
