/*
 * Abstract binding base that holds two text views passed in by a concrete subclass, with no
 * variables or binding logic.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TextPairBinding extends ViewDataBinding {
  public final TextView firstText;
  public final TextView secondText;
  public TextPairBinding(Object bindingComponent, View root,
      TextView firstText, TextView secondText) {
    super(root, 0, bindingComponent);
    this.firstText = firstText;
    this.secondText = secondText;
  }
}
