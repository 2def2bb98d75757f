/*
 * Binds a progress dialog layout by locating its container and progress bar and passing them,
 * together with the root, to the superclass; nothing is bound from data. After construction
 * invalidateAll sets the one dirty bit and requests a rebind. executeBindings just clears that
 * bit, which is what hasPendingBindings reports.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mumu.videochat.R;

/**
 * Binding of layout dialog_progress: slot 0 is the root, the views below are found by id.
 */
public final class DialogProgressBinding extends ProgressDialogBinding  {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.container, 1);
        sViewsWithIds.put(R.id.progress_bar, 2);
    }

    public DialogProgressBinding(View root, DataBindingComponent bindingComponent) {
        // Three slots: the root plus the two ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private DialogProgressBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the root FrameLayout, is passed as a View between the container at slot 1 and
        // the progress bar at slot 2, following the superclass parameter order.
        super(bindingComponent, root, (android.widget.FrameLayout) bindings[1], (View) bindings[0], (android.widget.ProgressBar) bindings[2]);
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
