/*
 * Binds the coin-message layout by mapping its views into slots, handing three TextViews to the
 * base class and scheduling an initial rebind. The dirty-flag word is set by invalidateAll,
 * cleared by executeBindings and read by hasPendingBindings, all under a lock on the binding. No
 * view is written here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.mumu.videochat.R;

public final class CoinMessageBinding extends CoinMessageBindingBase  {

    public static final SparseIntArray viewIds = new SparseIntArray();
    static {
        viewIds.put(R.id.tv_message, 1);
        viewIds.put(R.id.tv_get_coin, 2);
        viewIds.put(R.id.btn_vip, 3);
    }

    public long dirtyFlags = -1L;

    public CoinMessageBinding(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, viewIds));
    }

    private CoinMessageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Per viewIds, slots 3, 2 and 1 come from btn_vip, tv_get_coin and tv_message, so btn_vip
        // is cast to TextView.
        super(bindingComponent, root, (TextView) bindings[3], (TextView) bindings[2], (TextView) bindings[1]);
        ((LinearLayout) bindings[0]).setTag(null);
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
            // Any nonzero value makes hasPendingBindings true until executeBindings runs.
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
