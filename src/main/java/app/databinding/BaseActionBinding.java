package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.lorvavan.chat.ui.widgets.statelistanimator.StateAnimatorButton;

/**
 * Holds the four views of the action layout. The 0 is the local observable field count, so no
 * fields are observed.
 */
public abstract class BaseActionBinding extends ViewDataBinding {
  public BaseActionBinding(Object _bindingComponent, View _root,ImageView iconView ,TextView titleView ,TextView subtitleView ,StateAnimatorButton actionButton ) {
    super((View) _root, (int) 0, (Object) _bindingComponent);
  this.iconView = iconView;
  this.titleView = titleView;
  this.subtitleView = subtitleView;
  this.actionButton = actionButton;
  this.btnOk = actionButton;
  this.animationView = iconView;
  }
  public final ImageView iconView;
  public final TextView titleView;
  public final TextView subtitleView;
  public final StateAnimatorButton actionButton;
  /** The action button under the name the screens use. */
  public final StateAnimatorButton btnOk;
  /** The icon under the name the screens use (the animated one of the VIP success dialog). */
  public final ImageView animationView;
}
