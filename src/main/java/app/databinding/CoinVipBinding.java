/*
 * Concrete binding for a coin VIP screen: the constructor looks up nine view slots, passes eight
 * to the base in the base's parameter order, tags the root with itself and marks itself dirty. d()
 * only clears the flag and writes nothing to the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorvavan.chat.module.billing.ui.support.ShowSupportView;
import com.mumu.videochat.R;

public final class CoinVipBinding extends CoinVipBaseBinding {


    /**
     * Ids map to slots 1 to 8, and slot 0 is the root FrameLayout, which gives the array size of
     * 9; the map is filled once at class load and shared by all instances.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.back, 2);
        sViewsWithIds.put(R.id.coin_vip, 3);
        sViewsWithIds.put(R.id.coin_number, 4);
        sViewsWithIds.put(R.id.reward_coin, 5);
        sViewsWithIds.put(R.id.coin_price, 6);
        sViewsWithIds.put(R.id.container, 7);
        sViewsWithIds.put(R.id.layout_support, 8);
    }

    public long dirtyFlags = -1L;

    public CoinVipBinding(View root, DataBindingComponent _bindingComponent) {
        this(_bindingComponent, root, b0(_bindingComponent, root, 9, null, sViewsWithIds));
    }

    // Views are looked up once and handed to the base binding.
    private CoinVipBinding(DataBindingComponent _bindingComponent, View root, Object[] bindings) {

        // Each cast must match the view type in the layout or construction fails with a
        // ClassCastException; the order here follows the base parameters, not the slot numbers.
        super(_bindingComponent, root,

                ((ImageView) bindings[2])

, ((TextView) bindings[4])

, ((TextView) bindings[6])

, ((ImageView) bindings[3])

, ((FrameLayout) bindings[7])

, ((ShowSupportView) bindings[8])

, ((TextView) bindings[5])

, ((ConstraintLayout) bindings[1])
        );


        ((FrameLayout) bindings[0]).setTag(null);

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

    /**
     * Stays true from construction until the first d(), since O() leaves the flags at 1.
     */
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
        synchronized (this) {
            dirtyFlags = 0L;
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
