/*
 * Binds a RelativeLayout holding three TextViews and declares no variables, so only one dirty bit
 * is tracked: O() sets it and calls e0(), d() clears it, and K() reports whether it is still set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import binding.BindingTags;
import com.mumu.videochat.R;

public final class DialogConfirmBinding2 extends LabelTripleBinding {
    /**
     * Starts with every bit set; the constructor's O() overwrites it with 1.
     */
    public long dirtyFlags = -1;

    public static final SparseIntArray viewIds = new SparseIntArray();
    static {
        viewIds.put(R.id.tv_title, 1);
        viewIds.put(R.id.tv_confirm, 2);
        viewIds.put(R.id.tv_cancel, 3);
    }

    public DialogConfirmBinding2(View root, androidx.databinding.e_2 component) {
        // Four slots: 0 is the root RelativeLayout and 1 to 3 match viewIds.
        this(root, component, ViewDataBinding.b0(component, root, 4, null, viewIds));
    }

    // Receives the views mapped from the layout and hands them to the superclass.
    private DialogConfirmBinding2(View root, androidx.databinding.e_2 component, Object[] bindings) {
        // The superclass takes the views in reverse slot order, 3, 2, 1 (cancel, confirm, title by
        // id).
        super(component, root, (TextView) bindings[3], (TextView) bindings[2], (TextView) bindings[1]);
        ((RelativeLayout) bindings[0]).setTag(null);
        // The keyed tag on root is separate from the plain tag cleared on slot 0 just above.
        root.setTag(BindingTags.dataBinding, this);
        O();
    }

    @Override
    public final void O() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        e0();
    }

    @Override
    public final boolean K() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean f0(int variableId, Object variable) {
        // Returns true for every id while storing nothing and leaving the flags untouched.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean c0(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final void d() {
        synchronized(this) {
            // With nothing to update, d() only clears the flag, so K() stays false until the next
            // O().
            this.dirtyFlags = 0;
        }
    }
}
