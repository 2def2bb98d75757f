/*
 * Gives subclasses one final title TextView, set once in the constructor after the ViewDataBinding
 * base is built.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class BaseTitleBinding extends ViewDataBinding {
  public BaseTitleBinding(Object _bindingComponent, View _root,TextView titleView ) {
    super((View) _root, (int) 0, (Object) _bindingComponent);
  this.titleView = titleView;
  }
  public final TextView titleView;
}
