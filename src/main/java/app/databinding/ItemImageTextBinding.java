/*
 * Binds a ConstraintLayout with an ImageView and two TextViews and declares no variables, so only
 * one dirty bit is tracked: O() sets it and calls e0(), d() clears it, and K() reports whether it
 * is still set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import binding.BindingTags;
import com.mumu.videochat.R;

public final class ItemImageTextBinding extends CardInfoBinding {
    /**
     * Starts with every bit set; the constructor's O() overwrites it with 1.
     */
    public long dirtyFlags = -1;

    public static final SparseIntArray viewIds = new SparseIntArray();
    static {
        viewIds.put(R.id.iv_image, 1);
        viewIds.put(R.id.iv_content, 2);
        viewIds.put(R.id.iv_title, 3);
    }

    public ItemImageTextBinding(View root, androidx.databinding.e_2 component) {
        // Four slots: 0 is the root ConstraintLayout and 1 to 3 match viewIds.
        this(root, component, ViewDataBinding.b0(component, root, 4, null, viewIds));
    }

    // Receives the views mapped from the layout and hands them to the superclass.
    private ItemImageTextBinding(View root, androidx.databinding.e_2 component, Object[] bindings) {
        // This superclass takes the root first and the component last, with the views in slot
        // order: image, content, title.
        super(root, (ImageView) bindings[1], (TextView) bindings[2], (TextView) bindings[3], component);
        ((ConstraintLayout) bindings[0]).setTag(null);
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
