/*
 * Binds a purchase layout inside a frame root: a background image, a buy row with a coin count, a
 * VIP subscribe row, and a main and a sub text. Every view is located through the id map and the
 * ones needed are passed to the base type. The binding has no variables, so O, d and K only manage
 * a single pending flag without updating any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mumu.videochat.R;

public final class VipPurchaseBinding extends LayoutAnchorVideoLockedBinding {

    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        // The ids fill indices 1 to 10 in order, and mapBindings is told there are 11 views,
        // leaving index 0 for the frame root.
        viewIdMap.put(R.id.iv_bg, 1);
        viewIdMap.put(R.id.lock, 2);
        viewIdMap.put(com.mumu.videochat.R.id.text, 3);
        viewIdMap.put(R.id.subtext, 4);
        viewIdMap.put(R.id.ll_buy, 5);
        viewIdMap.put(R.id.iv_coins, 6);
        viewIdMap.put(R.id.tv_coins, 7);
        viewIdMap.put(R.id.ll_subscribe_vip, 8);
        viewIdMap.put(R.id.iv_vip, 9);
        viewIdMap.put(R.id.tv_vip, 10);
    }

    public VipPurchaseBinding(android.view.View root, DataBindingComponent bindingComponent) {
        this(root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, viewIdMap), bindingComponent);
    }

    // Lets the view array be mapped before the super constructor runs
    private VipPurchaseBinding(android.view.View root, Object[] bindings, DataBindingComponent bindingComponent) {
        // Passes the background at 1, the buy row at 5 and the subscribe row at 8, then the texts
        // at 4, 3, 7 and 10, in the base type's parameter order.
        super(bindingComponent, root, (ImageView) bindings[1], (RelativeLayout) bindings[5], (LinearLayout) bindings[8], (TextView) bindings[4], (TextView) bindings[3], (TextView) bindings[7], (TextView) bindings[10]);
        FrameLayout mboundView0 = (FrameLayout) bindings[0];
        mboundView0.setTag(null);
        root.setTag(q0.a_2.dataBinding, this);
        O();
    }

    @Override
    public final boolean K() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void O() {
        synchronized(this) {
            dirtyFlags = 1;
        }
        e0();
    }

    @Override
    public final boolean c0(int localFieldId, int index, Object variable) {
        switch(localFieldId) {
        default:
            return false;
        }
    }

    @Override
    public final void d() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean f0(int localFieldId, Object variable) {
        return true;
    }
}
