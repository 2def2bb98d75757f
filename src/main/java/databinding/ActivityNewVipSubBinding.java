/*
 * Binds the VIP subscription layout. Seven id-tagged views fill slots 1 to 7 of an eight-slot
 * array and go on to the base constructor, and the root is tagged with this binding. invalidateAll
 * then sets bit 0x1 and requests a rebind. With no variables or observed fields,
 * hasPendingBindings stays true only until executeBindings resets the flag to 0.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.mumu.videochat.R;

/**
 * Binding of layout activity_new_vip_sub: slot 0 is the root, slots 1-7 the views of bindings.ActivityNewVipSubBinding.
 */
public final class ActivityNewVipSubBinding extends bindings.ActivityNewVipSubBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.top_pager, 1);
        sViewsWithIds.put(R.id.indicator_layout, 2);
        sViewsWithIds.put(R.id.sku_list, 3);
        sViewsWithIds.put(R.id.close_view, 4);
        sViewsWithIds.put(R.id.cancel_view, 5);
        sViewsWithIds.put(R.id.loading_view, 6);
        sViewsWithIds.put(R.id.buy_view, 7);
    }

    public ActivityNewVipSubBinding(View root, DataBindingComponent bindingComponent) {
        // The count of 8 is the root plus seven ids, and it must grow with sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private ActivityNewVipSubBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (androidx.viewpager.widget.ViewPager) bindings[1], (android.widget.LinearLayout) bindings[2], (androidx.recyclerview.widget.RecyclerView) bindings[3], (android.widget.ImageView) bindings[4], (android.widget.TextView) bindings[5], (com.lorvavan.chat.ui.widgets.AppearFrameLayout) bindings[6], (android.widget.TextView) bindings[7]);
        ((android.widget.FrameLayout) bindings[0]).setTag(null);

        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Field initializers run right after the super call, so mDirtyFlags already holds all ones
        // here, and this call replaces them with 0x1.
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
        // Returns false for every id, so no variable can be set on this binding.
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
