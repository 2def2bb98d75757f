/*
 * Binds a dialog layout with a FrameLayout root and five id-mapped views: two BasicButtonLayout
 * buttons, an image and two text views. The public constructor fills a six-slot array, and the
 * private one hands slots 1 to 5, in order, to TwoButtonRowBinding. It then clears the root's tag,
 * registers the binding and calls invalidateAll. That sets flag 0x1 and requests a rebind, which
 * only zeroes the flags.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mumu.videochat.R;

import app.databinding.TwoButtonRowBinding;

/**
 * Binding of layout dialog_conis_not_enough: slot 0 is the root, the views below are found by id.
 */
public final class DialogConisNotEnoughBinding extends TwoButtonRowBinding  {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Each slot number here is the index the private constructor reads; changing one means
        // changing the matching cast.
        sViewsWithIds.put(R.id.left_button, 1);
        sViewsWithIds.put(R.id.right_button, 2);
        sViewsWithIds.put(R.id.icon_image, 3);
        sViewsWithIds.put(R.id.title_text, 4);
        sViewsWithIds.put(R.id.subtitle_text, 5);
    }

    public DialogConisNotEnoughBinding(View root, DataBindingComponent bindingComponent) {
        // The size 6 is the root slot plus slots 1 to 5 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private DialogConisNotEnoughBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 and 2 must be BasicButtonLayout views in the layout, or the casts throw
        // ClassCastException.
        super(bindingComponent
            , root
            , (com.lorvavan.chat.ui.widgets.animtebtn.BasicButtonLayout) bindings[1]
            , (com.lorvavan.chat.ui.widgets.animtebtn.BasicButtonLayout) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]);
        ((android.widget.FrameLayout) bindings[0]).setTag(null);
        // This registers the binding on the root so it can be retrieved from the view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x1 replaces the initial all-ones value and any earlier state.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // This rejects every variable id; the layout binds no values.
        return false;
    }

    @Override
    public boolean c0(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The flag reset is the whole rebind, and afterwards hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
