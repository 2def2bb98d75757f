/*
 * Wraps an inflated view_coins_number tree, mapping ten ids, from tv_balance to tv_second, to
 * slots 1 to 10. It passes the cast views in slot order to the same-named class in
 * app.databinding, which it extends. It takes no variables, so the dirty flags only go to 0x1 on
 * invalidation and back to zero in executeBindings, which sets no text or visibility.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.mumu.videochat.R;

/**
 * Binding of layout view_coins_number: slot 0 is the root, slots 1-10 the views of app.databinding.ViewCoinsNumberBinding.
 */
public final class ViewCoinsNumberBinding extends app.databinding.ViewCoinsNumberBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot types at the super call: slots 1, 4, 5, 8, 9 and 10 are TextView, slots 2 and 3 are
        // ConstraintLayout, slot 6 is SkuItemFlagView and slot 7 is LinearLayout.
        sViewsWithIds.put(R.id.tv_balance, 1);
        sViewsWithIds.put(R.id.layout_first_recharge, 2);
        sViewsWithIds.put(R.id.layout_offer, 3);
        sViewsWithIds.put(R.id.tv_counts, 4);
        sViewsWithIds.put(R.id.tv_price, 5);
        sViewsWithIds.put(R.id.flag_view, 6);
        sViewsWithIds.put(R.id.layout_hour, 7);
        sViewsWithIds.put(R.id.tv_hour, 8);
        sViewsWithIds.put(R.id.tv_minute, 9);
        sViewsWithIds.put(R.id.tv_second, 10);
    }

    public ViewCoinsNumberBinding(View root, DataBindingComponent bindingComponent) {
        // Eleven slots: index 0 for the root and indices 1 to 10 for the ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }
    private ViewCoinsNumberBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view's class in the layout, or construction throws a
        // ClassCastException.
        super(bindingComponent, root, (android.widget.TextView) bindings[1], (androidx.constraintlayout.widget.ConstraintLayout) bindings[2], (androidx.constraintlayout.widget.ConstraintLayout) bindings[3], (android.widget.TextView) bindings[4], (android.widget.TextView) bindings[5], (com.lorvavan.chat.module.billing.ui.coin.widgets.SkuItemFlagView) bindings[6], (android.widget.LinearLayout) bindings[7], (android.widget.TextView) bindings[8], (android.widget.TextView) bindings[9], (android.widget.TextView) bindings[10]);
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
        // Example: 0x1 after construction gives true, and 0 after executeBindings gives false.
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
