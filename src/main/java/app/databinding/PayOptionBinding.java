/*
 * Binds a payment-option row. The constructor collects eight views into slots, hands six of them
 * (the icons, the flag, the coin text and the selection RadioButton) to the base class, tags the
 * root with this binding and schedules a rebind. The dirty-flag word is shared by invalidateAll,
 * hasPendingBindings and executeBindings under a lock on the binding, and no method here writes a
 * view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.mumu.videochat.R;

public final class PayOptionBinding extends PayOptionBindingBase  {

    public static final SparseIntArray viewIds = new SparseIntArray();
    static {
        viewIds.put(R.id.im_icon, 1);
        viewIds.put(R.id.inner_parent, 2);
        viewIds.put(R.id.flag, 3);
        viewIds.put(R.id.icons_parent, 4);
        viewIds.put(R.id.coins_icon, 5);
        viewIds.put(R.id.reward_coin, 6);
        viewIds.put(R.id.pay_select, 7);
    }

    public long dirtyFlags = -1L;

    public PayOptionBinding(View root, DataBindingComponent bindingComponent) {
        // Eight slots are mapped: slot 0 is the root ConstraintLayout and slots 1 to 7 are the IDs
        // in viewIds; for example, pay_select fills slot 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, viewIds));
    }

    private PayOptionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type in the layout. flag is taken only as a View, while
        // coins_icon (slot 5) and im_icon (slot 1) are ImageViews.
        super(bindingComponent, root, (ImageView) bindings[5], (View) bindings[3], (LinearLayout) bindings[4], (ImageView) bindings[1], (RadioButton) bindings[7], (TextView) bindings[6]);
        LinearLayout innerParent = (LinearLayout) bindings[2];
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(q0.a_2.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean c0(int localFieldId, int sourceId, Object obj) {
        return false;
    }

    @Override
    public final boolean setVariable(int localFieldId, Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
