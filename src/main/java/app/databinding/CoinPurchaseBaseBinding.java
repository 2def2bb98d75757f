package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import com.lorvavan.chat.ui.widgets.statelistanimator.StateAnimatorButton;

/**
 * Base of CoinPurchaseBinding (views in constructor order).
 */
public abstract class CoinPurchaseBaseBinding extends ViewDataBinding {

    /** Views the screens reach by these names; found by id under the root. */
    public final android.widget.TextView discountBadge;
    public final android.widget.TextView halfOffView;
    public final android.view.View itemBackground;
    public final android.view.View selectionBg;

    public final StateAnimatorButton buyButton;
    public final StateAnimatorButton btnPrice; // = buyButton, under the name the screens use
    public final LinearLayout content;
    public final LinearLayout cardRoot; // = content, under the name the screens use
    public final ImageView coinIcon;
    public final ImageView ivLevel; // = coinIcon, under the name the screens use
    public final TextView bestValueTag;
    public final TextView discountText;
    public final TextView tvDiscount; // = discountText, under the name the screens use
    public final LinearLayout badgeLayout;
    public final LinearLayout badge; // = badgeLayout, under the name the screens use
    public final TextView discountTag;
    public final TextView discountLabel; // = discountTag, under the name the screens use
    public final TextView coinsText;
    public final TextView tvCoins; // = coinsText, under the name the screens use
    public final TextView vipRewardText;
    public final TextView tvVip; // = vipRewardText, under the name the screens use

    public CoinPurchaseBaseBinding(Object bindingComponent, View root, StateAnimatorButton buyButton, LinearLayout content, ImageView coinIcon, TextView bestValueTag, TextView discountText, LinearLayout badgeLayout, TextView discountTag, TextView coinsText, TextView vipRewardText) {
        super(root, 0, bindingComponent);
        this.discountBadge = root.findViewById(com.mumu.videochat.R.id.discount_badge);
        this.halfOffView = root.findViewById(com.mumu.videochat.R.id.half_off_view);
        this.itemBackground = root.findViewById(com.mumu.videochat.R.id.item_background);
        this.selectionBg = root.findViewById(com.mumu.videochat.R.id.selection_bg);
        this.buyButton = buyButton;
        this.btnPrice = this.buyButton;
        this.content = content;
        this.cardRoot = this.content;
        this.coinIcon = coinIcon;
        this.ivLevel = this.coinIcon;
        this.bestValueTag = bestValueTag;
        this.discountText = discountText;
        this.tvDiscount = this.discountText;
        this.badgeLayout = badgeLayout;
        this.badge = this.badgeLayout;
        this.discountTag = discountTag;
        this.discountLabel = this.discountTag;
        this.coinsText = coinsText;
        this.tvCoins = this.coinsText;
        this.vipRewardText = vipRewardText;
        this.tvVip = this.vipRewardText;
    }
}
