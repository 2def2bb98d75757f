/*
 * Abstract binding base that holds a title, subtitle and description text plus a rounded avatar
 * image, all passed in by a concrete subclass; it adds no variables or binding logic of its own.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.lorvavan.chat.ui.widgets.drawable.RoundedImageView;

public abstract class ProfileCardBinding3 extends ViewDataBinding {
  public final TextView titleText;
  public final RoundedImageView avatarView;
  public final TextView subtitleText;
  public final TextView descText;
  public ProfileCardBinding3(Object bindingComponent, View root,
      TextView titleText, RoundedImageView avatarView, TextView subtitleText, TextView descText) {
    super(root, 0, bindingComponent);
    this.titleText = titleText;
    this.avatarView = avatarView;
    this.subtitleText = subtitleText;
    this.descText = descText;
  }
}
