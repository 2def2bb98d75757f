/*
 * Exposes one FrameLayout, container, from a FrameLayout-rooted layout that has no variables.
 * mapBindings fills three slots. The constructor keeps slot 2 as container, clears the root's tag,
 * records this binding on the root and requests a rebind. executeBindings only clears the dirty
 * flag and never touches container.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mumu.videochat.R;

/**
 * Binding of layout bottom_select_dialog: slot 0 is the root, the views below are found by id.
 */
public final class BottomSelectDialogBinding extends ViewDataBinding  {

    public final android.widget.FrameLayout container;

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot 2 is used although the array has three slots. Slot 1 is not listed here, and the
        // constructor never reads it.
        sViewsWithIds.put(R.id.container, 2);
    }

    public BottomSelectDialogBinding(View root, DataBindingComponent bindingComponent) {
        // Three slots cover the root at 0 and container at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private BottomSelectDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(root, 0, bindingComponent);
        this.container = (android.widget.FrameLayout) bindings[2];
        ((android.widget.FrameLayout) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the initial all-ones value.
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
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
