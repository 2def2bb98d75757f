package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.lorvavan.chat.module.billing.ui.vip.SaveMoneyView;

/**
 * Abstract base binding holding a SaveMoneyView with two price text views, stored as a subclass
 * passes them after the root and component go to ViewDataBinding.
 */
public abstract class SaveMoneyBinding extends ViewDataBinding {
  @NonNull
  public final SaveMoneyView saveMoneyView;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView originalPriceText;

  public SaveMoneyBinding(Object _bindingComponent, View _root,
      SaveMoneyView saveMoneyView, TextView priceText, TextView originalPriceText) {
    super(_root, 0, _bindingComponent);
    this.saveMoneyView = saveMoneyView;
    this.priceText = priceText;
    this.originalPriceText = originalPriceText;
  }
}
