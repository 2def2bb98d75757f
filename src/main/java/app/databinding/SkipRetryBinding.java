/*
 * Binds a FrameLayout with three TextViews and declares no variables, so only one dirty bit is
 * tracked: O() sets it and calls e0(), d() clears it, and K() reports whether it is still set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import binding.BindingTags;
import com.mumu.videochat.R;

public final class SkipRetryBinding extends CounterTextBinding {
    /**
     * Starts with every bit set; the constructor's O() overwrites it with 1.
     */
    public long dirtyFlags = -1;

    public static final SparseIntArray viewIds = new SparseIntArray();
    static {
        viewIds.put(R.id.tv_desc, 1);
        viewIds.put(R.id.view_retry, 2);
        viewIds.put(R.id.view_skip, 3);
    }

    public SkipRetryBinding(View root, androidx.databinding.e_2 component) {
        // Four slots: 0 is the root FrameLayout and 1 to 3 match viewIds.
        this(root, component, ViewDataBinding.b0(component, root, 4, null, viewIds));
    }

    // Receives the views mapped from the layout and hands them to the superclass.
    private SkipRetryBinding(View root, androidx.databinding.e_2 component, Object[] bindings) {
        // Here slot order and superclass order agree: description, retry, skip.
        super(component, root, (TextView) bindings[1], (TextView) bindings[2], (TextView) bindings[3]);
        ((FrameLayout) bindings[0]).setTag(null);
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
        boolean variableSet = true;
        // Returns true for every id while storing nothing and leaving the flags untouched.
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
