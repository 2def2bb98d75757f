/*
 * Holds a typed reference to a single ConstraintLayout container for one layout, assigned once by
 * the constructor. It has no variables or click handler.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ConstraintBinding extends ViewDataBinding {
  public final ConstraintLayout container;

  public ConstraintBinding(Object _bindingComponent, View _root,
      ConstraintLayout container) {
    super(_root, 0, _bindingComponent);
    this.container = container;
  }
}
