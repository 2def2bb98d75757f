/*
 * Binds a dialog layout with a FrameLayout root. The public constructor maps the view tree into a
 * six-slot array, and the private one hands slots 1 to 5 to ActionButtonsBinding3, registers the
 * binding on the root and marks it dirty. A click listener set later ORs in dirty bit 0x2 and
 * requests a rebind, but executeBindings only clears the flags.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mumu.videochat.R;

import app.databinding.ActionButtonsBinding3;

/**
 * Binding of layout dialog_activity_message: slot 0 is the root, the views below are found by id.
 */
public final class DialogActivityMessageBinding extends ActionButtonsBinding3  {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.primary_button, 1);
        sViewsWithIds.put(R.id.icon_image, 2);
        sViewsWithIds.put(R.id.secondary_button, 3);
        sViewsWithIds.put(R.id.button_container, 4);
        sViewsWithIds.put(R.id.label_text, 5);
    }

    public DialogActivityMessageBinding(View root, DataBindingComponent bindingComponent) {
        // The size 6 is one more than the highest slot, 5. An id mapped to slot 6 would need a
        // larger array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private DialogActivityMessageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type at that id in the layout, or construction throws
        // ClassCastException.
        super(bindingComponent
            , root
            , (android.widget.Button) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.Button) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.TextView) bindings[5]);
        ((android.widget.FrameLayout) bindings[0]).setTag(null);
        // Stores this binding on the root so it can be looked up from the view later.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so any bit set earlier, such as 0x2, is
                // replaced by 0x1.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This is true from any setter or invalidateAll until the next executeBindings resets
            // the flags to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        return false;
    }

    @Override
    public boolean c0(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // Kept for the next executeBindings; this layout binds no view to it.
    private View.OnClickListener mClickListener;

    @Override
    public void setClickListener(View.OnClickListener clickListener) {
        this.mClickListener = clickListener;
        synchronized(this) {
            // The bit is recorded even though executeBindings reads no bits and simply zeroes the
            // flags.
            mDirtyFlags |= 0x2L;
        }
        requestRebind();
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
