/*
 * Binds a page layout with a title, a RecyclerView, an action area, a background view and a close
 * button, located through the id-to-index table and passed to RecyclerHeaderBinding. One
 * dirty-flag word under the instance lock tracks pending work: O sets it to 0x2, K reports whether
 * it is nonzero, and d clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import tags.BindingTags;

import com.mumu.videochat.R;

public final class RecyclerPageBinding extends RecyclerHeaderBinding {

    /**
     * Slots 1 to 5 hold the bound views; the size 6 at construction adds slot 0, which the
     * constructor casts to ConstraintLayout and whose tag it clears.
     */
    public static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.title, 1);
        viewsWithIds.put(com.mumu.videochat.R.id.recycle_view, 2);
        viewsWithIds.put(com.mumu.videochat.R.id.action, 3);
        viewsWithIds.put(com.mumu.videochat.R.id.bg, 4);
        viewsWithIds.put(com.mumu.videochat.R.id.close, 5);
    }

    public long dirtyFlags = -1L;

    public RecyclerPageBinding(View view, DataBindingComponent bindingComponent) {
        this(view, bindingComponent, ViewDataBinding.b0(bindingComponent, view, 6, null, viewsWithIds));
    }

    private RecyclerPageBinding(View view, DataBindingComponent bindingComponent, Object[] bindings) {
        // Argument order is bg, close, title, action, recycle_view, that is slots 4, 5, 1, 3, 2,
        // so the super call does not follow the table order.
        super(view, (View) bindings[4],
                (ImageView) bindings[5],
                (TextView) bindings[1],
                (ConstraintLayout) bindings[3],
                (RecyclerView) bindings[2],
                bindingComponent);
        ((ConstraintLayout) bindings[0]).setTag(null);
        view.setTag(BindingTags.dataBinding, this);
        O();
    }

    @Override
    public boolean K() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void O() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        e0();
    }

    @Override
    public boolean c0(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public void d() {
        synchronized (this) {
            dirtyFlags = 0x0L;
        }
    }

    /**
     * Returns true only for id 48: f0(48, listener) succeeds, f0(48, "text") throws
     * ClassCastException from the cast, and any other id returns false.
     */
    @Override
    public boolean f0(int variableId, Object variable) {
        switch (variableId) {
            case 48:
                // the listener is only type-checked, no view is bound to it
                View.OnClickListener onClickListener = (View.OnClickListener) variable;
                return true;
        }
        return false;
    }
}
