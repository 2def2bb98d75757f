/*
 * Abstract base for a product row binding that keeps final references to the row's title,
 * subtitle, price, coin and VIP texts, its icon, and the buy and subscribe layouts with their
 * progress bars. The selected state and the title are applied by subclasses through the two
 * abstract setters.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class BaseProductItemBinding extends ViewDataBinding {

    public final TextView coinsText;

    public final ImageView iconView;

    public final RelativeLayout buyLayout;

    public final ProgressBar loadingBar;

    public final TextView priceText;

    public final TextView subscribeText;

    public final ProgressBar subscribeProgress;

    public final RelativeLayout subscribeLayout;

    public final TextView subtitleText;

    public final TextView titleText;

    public final TextView vipBadgeText;

    public final TextView vipText;

    /**
     * Public and mutable, so any code holding the binding can change it directly.
     */
    public boolean mSelected;

    public String mTitle;

    /**
     * Views are assigned by name, not by position: priceText comes before buyLayout and loadingBar
     * after subscribeText, unlike the field order, so callers must follow this signature.
     */
    public BaseProductItemBinding(Object _bindingComponent, View _root
        , TextView coinsText
        , ImageView iconView
        , TextView priceText
        , RelativeLayout buyLayout
        , TextView subscribeText
        , ProgressBar loadingBar
        , RelativeLayout subscribeLayout
        , TextView subtitleText
        , ProgressBar subscribeProgress
        , TextView titleText
        , TextView vipBadgeText
        , TextView vipText
    ) {
        super(_root, 0, _bindingComponent);
        this.coinsText = coinsText;
        this.iconView = iconView;
        this.buyLayout = buyLayout;
        this.loadingBar = loadingBar;
        this.priceText = priceText;
        this.subscribeText = subscribeText;
        this.subscribeProgress = subscribeProgress;
        this.subscribeLayout = subscribeLayout;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
        this.vipBadgeText = vipBadgeText;
        this.vipText = vipText;
    }

    public abstract void setSelected(boolean selected);

    public abstract void setTitle(String title);
}
