/*
 * Holds a coin message's VIP button, get-coin text and message text, all TextViews, each final and
 * set once in the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

/**
 * Base of CoinMessageBinding (views in constructor order).
 */
public abstract class CoinMessageBindingBase extends ViewDataBinding {

    public final TextView btnVip;
    public final TextView tvGetCoin;
    public final TextView tvMessage;

    /**
     * All three parameters share one type, so only the caller keeps them in the right order.
     */
    public CoinMessageBindingBase(Object bindingComponent, View root, TextView btnVip, TextView tvGetCoin, TextView tvMessage) {
        super(root, 0, bindingComponent);
        this.btnVip = btnVip;
        this.tvGetCoin = tvGetCoin;
        this.tvMessage = tvMessage;
    }
}
