/*
 * Abstract holder for a dialog layout with a confirm button, a button container and the binding of
 * an included reward layout. All three are kept in public final fields set once in the
 * constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import databinding.PhoneBindedRewardBinding;

public abstract class DialogButtonsBinding2 extends ViewDataBinding {
  public final Button confirmButton;
  public final LinearLayout buttonContainer;
  /**
   * A nested binding object, not a view, for the included content.
   */
  public final PhoneBindedRewardBinding includedContent;
  public DialogButtonsBinding2(Object bindingComponent, View root_, Button confirmButton, LinearLayout buttonContainer, PhoneBindedRewardBinding includedContent) {
    super(root_, 1, bindingComponent);
    this.confirmButton = confirmButton;
    this.buttonContainer = buttonContainer;
    this.includedContent = includedContent;
  }
}
