/*
 * Holds the views of a locked video panel: a cover image, a buy row, a VIP subscribe row and four
 * texts (subtext, text, coins and VIP), each assigned once by the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

/**
 * Base of VipPurchaseBinding (views in constructor order).
 */
public abstract class LayoutAnchorVideoLockedBinding extends ViewDataBinding {

    public final ImageView cover;
    public final RelativeLayout llBuy;
    public final LinearLayout llSubscribeVip;
    public final TextView subtext;
    public final TextView text;
    public final TextView tvCoins;
    public final TextView tvVip;

    /**
     * Four TextView parameters sit side by side, so subtext, text, tvCoins and tvVip must follow
     * this order, because the compiler cannot tell them apart.
     */
    public LayoutAnchorVideoLockedBinding(Object bindingComponent, View root, ImageView cover, RelativeLayout llBuy, LinearLayout llSubscribeVip, TextView subtext, TextView text, TextView tvCoins, TextView tvVip) {
        super(root, 0, bindingComponent);
        this.cover = cover;
        this.llBuy = llBuy;
        this.llSubscribeVip = llSubscribeVip;
        this.subtext = subtext;
        this.text = text;
        this.tvCoins = tvCoins;
        this.tvVip = tvVip;
    }
}
