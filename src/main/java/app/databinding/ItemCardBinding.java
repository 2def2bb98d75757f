/*
 * Abstract binding base for a card that holds a title text, a ConstraintLayout container and a
 * rounded avatar image. Unlike its sibling bases, its constructor takes the root view first and
 * the binding component last.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.lorvavan.chat.ui.widgets.drawable.RoundedImageView;

public abstract class ItemCardBinding extends ViewDataBinding {
  public final RoundedImageView avatarView;
  public final ConstraintLayout containerLayout;
  public final TextView titleText;
  public ItemCardBinding(View root, TextView titleText, ConstraintLayout containerLayout,
      RoundedImageView avatarView, Object bindingComponent) {
    super(root, 0, bindingComponent);
    this.avatarView = avatarView;
    this.containerLayout = containerLayout;
    this.titleText = titleText;
  }
}
