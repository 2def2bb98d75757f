/*
 * Binds a gift panel layout of ten views with no variables, so its binding cycle only sets and
 * clears a pending flag. The public constructor maps the views into a ten-slot array by id, and
 * the private one hands nine of them to the superclass in the superclass's own argument order.
 * invalidateAll marks the binding dirty and requests a rebind, which executeBindings answers by
 * zeroing the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import bindingtags.TagKeys;

import com.google.android.material.tabs.TabLayout;
import com.lorvavan.chat.ui.widgets.rtlviewpager.RtlViewPager;
import com.mumu.videochat.R;

public final class GiftPanelBinding extends GiftLayoutBinding {

    public static final SparseIntArray viewIdMap;
    public long dirtyFlags = -1;

    public GiftPanelBinding(View view, DataBindingComponent dataBindingComponent) {
        // The size 10 covers the root at index 0 plus the nine ids registered in viewIdMap at
        // indexes 1 to 9.
        this(view, dataBindingComponent, ViewDataBinding.mapBindings(dataBindingComponent, view, 10, null, viewIdMap));
    }

    // Receives the views mapped from the layout.
    private GiftPanelBinding(View view, DataBindingComponent dataBindingComponent, Object[] bindings) {
        // The arguments do not follow index order. Slot 5 is btm_layout, 7 is btn_close, 8 is
        // btn_recharge and 9 is fmt_container; then come the root at 0, tab_layout at 3, the hint
        // text at 2, the coins text at 6 and the pager at 4.
        super(dataBindingComponent, view, (FrameLayout) bindings[5], (ImageButton) bindings[7], (TextView) bindings[8],
                (FrameLayout) bindings[9], (FrameLayout) bindings[0], (TabLayout) bindings[3],
                (TextView) bindings[2], (TextView) bindings[6], (RtlViewPager) bindings[4]);
        LinearLayout containerLayout = (LinearLayout) bindings[1];
        this.rootLayout.setTag(null);
        view.setTag(TagKeys.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean c0(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        return true;
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        sparseIntArray.put(R.id.cl_container, 1);
        viewIdMap.put(R.id.tv_chat_gift_hint, 2);
        viewIdMap.put(R.id.tab_layout, 3);
        viewIdMap.put(R.id.view_pager, 4);
        viewIdMap.put(R.id.btm_layout, 5);
        viewIdMap.put(R.id.tv_coins, 6);
        viewIdMap.put(R.id.btn_close, 7);
        viewIdMap.put(R.id.btn_recharge, 8);
        viewIdMap.put(R.id.fmt_container, 9);
    }
}
