/*
 * Binds an item layout of five views with ids, and it accepts a single variable id, 54. The
 * constructor resolves the views into a six-slot array, passes four of them to SkuItemBinding2 and
 * stores itself on the root. The dirty-flag methods set, test and clear a single pending mark, and
 * executeBindings sets no view content.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.mumu.videochat.R;

import ids.BindingIds;

public final class SkuItemBinding extends SkuItemBinding2  {

    /**
     * iv_coins takes slot 1 but is not among the views passed on. The superclass gets slots 4, 5,
     * 3 and 2 in that order, each cast to its fixed type.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    static {
        viewIds.put(R.id.iv_coins, 1);
        viewIds.put(R.id.tv_coins, 2);
        viewIds.put(R.id.reward_vip, 3);
        viewIds.put(R.id.item_flag, 4);
        viewIds.put(R.id.price, 5);
    }

    public SkuItemBinding(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, viewIds));
    }
    private SkuItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (com.lorvavan.chat.module.billing.ui.coin.widgets.SkuItemFlagView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        ((android.widget.FrameLayout) bindings[0]).setTag(null);
        root.setTag(BindingIds.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings true, and executeBindings clears
                // every bit, so here 0x2 simply means one rebind is pending.
                mDirtyFlags = 0x2L;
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
        // Id 54 is unboxed as an Integer: null throws NullPointerException and a non-Integer
        // throws ClassCastException. No dirty bit is raised and no rebind is requested, so the
        // call returns true with no view change. Other ids return false.
        if (54 == variableId) {
            ((java.lang.Integer) variable).intValue();
        }
        else {
            variableSet = false;
        }
            return variableSet;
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
