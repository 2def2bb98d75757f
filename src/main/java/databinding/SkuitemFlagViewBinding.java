/*
 * Binds skuitem_flag_view onto SkuItemFlagBinding. The public constructor maps five slots, and the
 * private one casts slot 1 to a LinearLayout and slots 2 to 4 to TextViews, passing them in slot
 * order. It then stores this binding on the root under the dataBinding key and calls
 * invalidateAll. It accepts no variables, so executeBindings writes nothing and only resets
 * mDirtyFlags to 0, which invalidateAll had set to 1 before requesting a rebind.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.mumu.videochat.R;

import app.databinding.SkuItemFlagBinding;

/**
 * Binding of layout skuitem_flag_view: slot 0 is the root, slots 1-4 the views of SkuItemFlagBinding.
 */
public final class SkuitemFlagViewBinding extends SkuItemFlagBinding {

    /**
     * Each index here is the bindings[] index the constructor casts; reordering these puts without
     * also reordering the casts would hand the wrong view to each superclass field.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.layout_flag, 1);
        sViewsWithIds.put(R.id.tv_best_offer, 2);
        sViewsWithIds.put(R.id.tv_discount, 3);
        sViewsWithIds.put(R.id.tv_save, 4);
    }

    public SkuitemFlagViewBinding(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private SkuitemFlagViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (android.widget.LinearLayout) bindings[1], (android.widget.TextView) bindings[2], (android.widget.TextView) bindings[3], (android.widget.TextView) bindings[4]);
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
