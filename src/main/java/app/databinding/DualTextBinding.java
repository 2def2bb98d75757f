/*
 * Holds typed references to two ConstraintLayouts and two TextViews for one layout, assigned once
 * in the constructor. It also has a click-listener field that subclasses fill through
 * setClickHandler.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class DualTextBinding extends ViewDataBinding {
  public final ConstraintLayout firstLayout;

  public final ConstraintLayout secondLayout;

  public final TextView primaryText;

  public final TextView secondaryText;

  public View.OnClickListener clickHandler;

  /**
   * The constructor takes the texts before the layouts, unlike the field order, so argument
   * position matters when calling it.
   */
  public DualTextBinding(Object _bindingComponent, View _root,
      TextView primaryText, TextView secondaryText, ConstraintLayout firstLayout,
      ConstraintLayout secondLayout) {
    super(_root, 0, _bindingComponent);
    this.firstLayout = firstLayout;
    this.secondLayout = secondLayout;
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
  }

  public abstract void setClickHandler(View.OnClickListener clickHandler);
}
