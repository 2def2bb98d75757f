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

    public final StateAnimatorButton buyButton;
    public final LinearLayout content;
    public final ImageView coinIcon;
    public final TextView bestValueTag;
    public final TextView discountText;
    public final LinearLayout badgeLayout;
    public final TextView discountTag;
    public final TextView coinsText;
    public final TextView vipRewardText;

    public CoinPurchaseBaseBinding(Object bindingComponent, View root, StateAnimatorButton buyButton, LinearLayout content, ImageView coinIcon, TextView bestValueTag, TextView discountText, LinearLayout badgeLayout, TextView discountTag, TextView coinsText, TextView vipRewardText) {
        super(root, 0, bindingComponent);
        this.buyButton = buyButton;
        this.content = content;
        this.coinIcon = coinIcon;
        this.bestValueTag = bestValueTag;
        this.discountText = discountText;
        this.badgeLayout = badgeLayout;
        this.discountTag = discountTag;
        this.coinsText = coinsText;
        this.vipRewardText = vipRewardText;
    }
}
