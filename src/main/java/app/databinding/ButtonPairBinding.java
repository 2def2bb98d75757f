/*
 * Holds typed references to two buttons and a label for one layout, filled once by the
 * constructor. Subclasses must implement setClickHandler to take the listener kept in
 * clickHandler.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ButtonPairBinding extends ViewDataBinding {
  public final Button firstButton;

  public final Button secondButton;

  public final TextView label;

  public View.OnClickListener clickHandler;

  public ButtonPairBinding(Object _bindingComponent, View _root, Button firstButton,
      Button secondButton, TextView label) {
    super(_root, 0, _bindingComponent);
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.label = label;
  }

  public abstract void setClickHandler(View.OnClickListener clickHandler);
}
