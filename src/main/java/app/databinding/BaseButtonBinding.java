/*
 * Holds the action button and label of a button layout for subclasses. Both are final and are set
 * once in the constructor, after the ViewDataBinding base receives the root and the binding
 * component.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.lorvavan.chat.ui.widgets.statelistanimator.StateAnimatorButton;

public abstract class BaseButtonBinding extends ViewDataBinding {
  public BaseButtonBinding(Object _bindingComponent, View _root,StateAnimatorButton actionButton ,TextView labelView ) {
    super((View) _root, (int) 0, (Object) _bindingComponent);
  this.actionButton = actionButton;
  this.labelView = labelView;
  }
  public final StateAnimatorButton actionButton;
  public final TextView labelView;
}
