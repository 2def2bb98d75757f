/*
 * Binds a frame layout of two text views, watch_more and recharge, to a binding with no variables.
 * The constructor passes them to ActivityGuideRechargeBinding in the order recharge, then
 * watch_more, and stores itself on the root. The dirty-flag methods set, test and clear a single
 * bit, and executeBindings sets no view content.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.mumu.videochat.R;

import ids.BindingIds;

public final class WatchMoreBinding extends ActivityGuideRechargeBinding  {

    /**
     * Slot 0 of the three-slot array is the root. watch_more fills slot 1 and recharge slot 2,
     * which is why the constructor passes slot 2 first.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    static {
        viewIds.put(R.id.watch_more, 1);
        viewIds.put(R.id.recharge, 2);
    }

    public WatchMoreBinding(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, viewIds));
    }
    private WatchMoreBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        ((android.widget.FrameLayout) bindings[0]).setTag(null);
        root.setTag(BindingIds.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The constructor calls this after the field initializer, which turns the all-ones
                // start value into 0x1.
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean c0(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the flags is all a rebind does here, so after the first pass hasPendingBindings
        // reports false until the next invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
