/*
 * Data binding for view_item_live_dialog_recharge. mapBindings collects a 4-slot array: the root
 * FrameLayout at 0, then the container and the left and right texts at 1 to 3. Slots 1 to 3 are
 * handed to the LinearTextBinding constructor. No variable is accepted, so a rebind just clears
 * mDirtyFlags.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mumu.videochat.R;

import app.databinding.LinearTextBinding;

/**
 * Binding of layout view_item_live_dialog_recharge: slot 0 is the root, the views below are found by id.
 */
public final class ViewItemLiveDialogRechargeBinding extends LinearTextBinding  {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.container, 1);
        sViewsWithIds.put(R.id.left_text, 2);
        sViewsWithIds.put(R.id.right_text, 3);
    }

    public ViewItemLiveDialogRechargeBinding(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private ViewItemLiveDialogRechargeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are cast by type, so the layout's container must be a LinearLayout and both texts
        // TextViews, or construction fails with ClassCastException.
        super(bindingComponent
            , root
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]);
        ((android.widget.FrameLayout) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Schedules the first binding pass, which has nothing to push into the views.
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
        // True from construction until executeBindings runs, because invalidateAll sets bit 0 and
        // only executeBindings clears it.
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
