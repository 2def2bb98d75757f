/*
 * Exposes the views of the coin balance header as final fields. These are the balance text, the
 * layoutFirstRecharge and layoutOffer containers with their count, price and flag views, and
 * layoutHour with its tvHour, tvMinute and tvSecond texts.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;



/**
 * Base of the view_coins_number layout binding: its views by the names the screens use.
 */
public abstract class ViewCoinsNumberBinding extends ViewDataBinding {

    public final android.widget.TextView tvBalance;
    public final androidx.constraintlayout.widget.ConstraintLayout layoutFirstRecharge;
    public final androidx.constraintlayout.widget.ConstraintLayout layoutOffer;
    public final android.widget.TextView tvCounts;
    public final android.widget.TextView tvPrice;
    public final com.lorvavan.chat.module.billing.ui.coin.widgets.SkuItemFlagView flagView;
    public final android.widget.LinearLayout layoutHour;
    public final android.widget.TextView tvHour;
    public final android.widget.TextView tvMinute;
    public final android.widget.TextView tvSecond;

    /**
     * Passes root and bindingComponent to ViewDataBinding and stores each of the ten views as
     * given. The arguments are positional and several share the TextView type, so a swapped
     * tvHour, tvMinute or tvSecond would compile but bind the wrong text; the constructor checks
     * nothing.
     */
    public ViewCoinsNumberBinding(Object bindingComponent, View root, android.widget.TextView tvBalance, androidx.constraintlayout.widget.ConstraintLayout layoutFirstRecharge, androidx.constraintlayout.widget.ConstraintLayout layoutOffer, android.widget.TextView tvCounts, android.widget.TextView tvPrice, com.lorvavan.chat.module.billing.ui.coin.widgets.SkuItemFlagView flagView, android.widget.LinearLayout layoutHour, android.widget.TextView tvHour, android.widget.TextView tvMinute, android.widget.TextView tvSecond) {
        super(root, 0, bindingComponent);
        this.tvBalance = tvBalance;
        this.layoutFirstRecharge = layoutFirstRecharge;
        this.layoutOffer = layoutOffer;
        this.tvCounts = tvCounts;
        this.tvPrice = tvPrice;
        this.flagView = flagView;
        this.layoutHour = layoutHour;
        this.tvHour = tvHour;
        this.tvMinute = tvMinute;
        this.tvSecond = tvSecond;

    }
}
