/*
 * Wraps an inflated video_vip_subscribe_item_view tree: mapBindings finds save_money_view,
 * price_text and original_price_text by id and puts them in slots 1 to 3, and the constructor
 * casts them and passes them, in that order, to SaveMoneyBinding. The binding takes no variables;
 * its flags go to 0x1 on invalidation and back to zero in executeBindings, which sets no view
 * content.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mumu.videochat.R;

import app.databinding.SaveMoneyBinding;

/**
 * Binding of layout video_vip_subscribe_item_view: slot 0 is the root, the views below are found by id.
 */
public final class VideoVipSubscribeItemViewBinding extends SaveMoneyBinding  {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The number given to each id is its slot in the bindings array, which fixes which cast in
        // the constructor receives the view.
        sViewsWithIds.put(R.id.save_money_view, 1);
        sViewsWithIds.put(R.id.price_text, 2);
        sViewsWithIds.put(R.id.original_price_text, 3);
    }

    public VideoVipSubscribeItemViewBinding(View root, DataBindingComponent bindingComponent) {
        // Count 4 is one more than the highest slot, 3, so every mapped id fits.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private VideoVipSubscribeItemViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent
            , root
            , (com.lorvavan.chat.module.billing.ui.vip.SaveMoneyView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]);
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
        // Returns false for every id, as this binding holds no variables.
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
