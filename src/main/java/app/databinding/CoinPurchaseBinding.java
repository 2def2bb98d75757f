/*
 * Concrete binding for a coin purchase card: the constructor looks up ten view slots, hands nine
 * to the base, tags the root view with itself and marks the binding dirty. The only view work in
 * d() tilts the badge layout, once per O() call.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorvavan.chat.ui.widgets.statelistanimator.StateAnimatorButton;

import com.mumu.videochat.R;

public final class CoinPurchaseBinding extends CoinPurchaseBaseBinding {


    /**
     * Maps layout ids to slots 2 through 9 of the lookup array; it is filled once at class load
     * and shared by every instance.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.content, 2);
        sViewsWithIds.put(com.mumu.videochat.R.id.iv_coins, 3);
        sViewsWithIds.put(com.mumu.videochat.R.id.tv_coins, 4);
        sViewsWithIds.put(com.mumu.videochat.R.id.tv_vip, 5);
        sViewsWithIds.put(com.mumu.videochat.R.id.btn_purchase, 6);
        sViewsWithIds.put(com.mumu.videochat.R.id.save_count, 7);
        sViewsWithIds.put(com.mumu.videochat.R.id.save_tag, 8);
        sViewsWithIds.put(com.mumu.videochat.R.id.save_best, 9);
    }

    /**
     * Starts with every bit set; the constructor's O() call narrows it to 1, and d() clears it to
     * 0.
     */
    public long dirtyFlags = -1L;

    public CoinPurchaseBinding(View root, DataBindingComponent _bindingComponent) {
        this(_bindingComponent, root, b0(_bindingComponent, root, 10, null, sViewsWithIds));
    }

    // Views are looked up once and handed to the base binding.
    private CoinPurchaseBinding(DataBindingComponent _bindingComponent, View root, Object[] bindings) {

        super(_bindingComponent, root,

                ((StateAnimatorButton) bindings[6])

, ((LinearLayout) bindings[2])

, ((ImageView) bindings[3])

, ((TextView) bindings[9])

, ((TextView) bindings[7])

, ((LinearLayout) bindings[1])

, ((TextView) bindings[8])

, ((TextView) bindings[4])

, ((TextView) bindings[5])
        );


        ((FrameLayout) bindings[0]).setTag(null);

        badgeLayout.setTag(null);

        // This goes in the keyed tag slot, separate from the plain tags cleared above, so code
        // holding only the root view can get this binding back.
        root.setTag(q0.a_2.dataBinding, this);
        O();
    }

    @Override
    public final void O() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        e0();
    }

    @Override
    public final boolean K() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }

            return false;
        }
    }

    @Override
    public final void d() {
        long dirtyFlags;
        // The flags are copied and cleared under the lock, so the view work below runs unlocked
        // and an O() arriving meanwhile waits for the next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }


        if ((dirtyFlags & 1L) != 0L) {
            if (com.lorvavan.chat.utility.DeviceInfo.isRtlLayout()) {
                dirtyFlags |= 4L;
            } else {
                dirtyFlags |= 2L;
            }
        }


        // Rotation is only applied on API 11 and above.
        if ((dirtyFlags & 1L) != 0L && androidx.databinding.ViewDataBinding.k >= 11) {
            // Example: right after construction the flags are 1, so the first d() sets 20 when
            // DeviceInfo.isRtlLayout() is true and -20 otherwise; a second d() sees 0 and leaves
            // the rotation alone.
            badgeLayout.setRotation(com.lorvavan.chat.utility.DeviceInfo.isRtlLayout() ? 20 : -20);
        }

    }


    @Override
    public final boolean f0(int localFieldId, Object variable) {
        return true;
    }

    @Override
    public final boolean c0(
            int localFieldId, int fieldId, Object object) {
        return false;
    }
}
