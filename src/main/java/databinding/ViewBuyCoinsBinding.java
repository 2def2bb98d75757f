/*
 * Wraps an inflated view_buy_coins tree, mapping eight ids, from layout_item to flag_view, to
 * slots 1 to 8. It passes the cast views in slot order to the same-named class in app.databinding,
 * which it extends. No variables are accepted, and executeBindings only clears the dirty flags
 * that invalidateAll sets to 0x1.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.mumu.videochat.R;

/**
 * Binding of layout view_buy_coins: slot 0 is the root, slots 1-8 the views of app.databinding.ViewBuyCoinsBinding.
 */
public final class ViewBuyCoinsBinding extends app.databinding.ViewBuyCoinsBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot numbers fix the argument order at the super call: slot 1 is cast to
        // ConstraintLayout, slot 2 to ImageView, slot 3 to LinearLayout, slots 4 to 7 to TextView
        // and slot 8 to SkuItemFlagView.
        sViewsWithIds.put(R.id.layout_item, 1);
        sViewsWithIds.put(R.id.iv_coin, 2);
        sViewsWithIds.put(R.id.counts_container, 3);
        sViewsWithIds.put(R.id.tv_counts, 4);
        sViewsWithIds.put(R.id.tv_reward, 5);
        sViewsWithIds.put(R.id.tv_vip_reward, 6);
        sViewsWithIds.put(R.id.tv_price, 7);
        sViewsWithIds.put(R.id.flag_view, 8);
    }

    public ViewBuyCoinsBinding(View root, DataBindingComponent bindingComponent) {
        // Nine slots hold the root and the eight ids, whose highest slot is 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    private ViewBuyCoinsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A view whose class differs from its cast here makes construction fail with a
        // ClassCastException.
        super(bindingComponent, root, (androidx.constraintlayout.widget.ConstraintLayout) bindings[1], (android.widget.ImageView) bindings[2], (android.widget.LinearLayout) bindings[3], (android.widget.TextView) bindings[4], (android.widget.TextView) bindings[5], (android.widget.TextView) bindings[6], (android.widget.TextView) bindings[7], (com.lorvavan.chat.module.billing.ui.coin.widgets.SkuItemFlagView) bindings[8]);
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
