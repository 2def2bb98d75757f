package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.lorvavan.chat.module.billing.ui.coin.widgets.SkuItemFlagView;

public abstract class SkuItemBinding2 extends ViewDataBinding {
  /**
   * Abstract holder for a purchase option row: a flag view and price, title and subtitle texts,
   * kept in public final fields assigned once in the constructor.
   */
  public final SkuItemFlagView flagView;
  public final TextView priceView;
  public final TextView titleView;
  public final TextView subtitleView;
  public SkuItemBinding2(Object bindingComponent, View root_, SkuItemFlagView flagView, TextView priceView, TextView titleView, TextView subtitleView) {
    super(root_, 0, bindingComponent);
    this.flagView = flagView;
    this.priceView = priceView;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
  }
}
