/*
 * Binds a reminder dialog layout, holding the views mapped to slots 1 to 3 as public final fields
 * and binding no data to them. The constructor fills those fields from the mapped array, clears
 * the root FrameLayout's tag, stores the binding on the root and calls invalidateAll, which sets
 * the single dirty bit and requests a rebind. executeBindings only clears that bit, so
 * hasPendingBindings turns false after the first pass.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mumu.videochat.R;

/**
 * Binding of layout dialog_reminder: slot 0 is the root, the views below are found by id.
 */
public final class DialogReminderBinding extends ViewDataBinding  {

    /**
     * Typed as plain View, so these fields accept whatever view classes the layout uses for those
     * ids.
     */
    public final android.view.View d;
    public final android.view.View confirmButton;
    public final android.view.View cancelButton;

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.d, 1);
        sViewsWithIds.put(R.id.btn_confirm, 2);
        sViewsWithIds.put(R.id.btn_cancel, 3);
    }

    public DialogReminderBinding(View root, DataBindingComponent bindingComponent) {
        // Four slots: the root at 0 and the three ids at 1 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private DialogReminderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(root, 0, bindingComponent);
        this.d = (android.view.View) bindings[1];
        this.confirmButton = (android.view.View) bindings[2];
        this.cancelButton = (android.view.View) bindings[3];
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
