/*
 * Binds a linear-layout screen holding a list and a pay-now button, with no bound variables. The
 * constructor maps three slots, passes the button and list to the base class, clears the root's
 * tag, registers itself on the root under TagKeys.dataBinding and marks itself dirty.
 * executeBindings only resets the flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mumu.videochat.R;

import tags.TagKeys;

public final class PayNowBinding extends PayNowBaseBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {

        // recycle_view goes to slot 1 and pay_now to slot 2. Because the base constructor takes
        // the button first, the casts read slot 2 before slot 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recycle_view, 1);
        sViewsWithIds.put(R.id.pay_now, 2);
    }
    /**
     * All bits start set, so hasPendingBindings stays true until the first executeBindings.
     */
    public long dirtyFlags = -1L;

    public PayNowBinding(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private PayNowBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (Button) bindings[2],
                (RecyclerView) bindings[1]);
        ((LinearLayout) bindings[0]).setTag(null);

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
