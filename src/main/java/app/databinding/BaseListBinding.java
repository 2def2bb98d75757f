/*
 * Holds a list layout's title, container and RecyclerView as final fields set in the constructor.
 * It also holds a click listener that subclasses set through setClickHandler.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseListBinding extends ViewDataBinding {
  public BaseListBinding(Object _bindingComponent, View _root,TextView titleView ,LinearLayout listLayout ,RecyclerView recyclerView ) {
    super((View) _root, (int) 0, (Object) _bindingComponent);
  this.titleView = titleView;
  this.listLayout = listLayout;
  this.recyclerView = recyclerView;
  }
  public final TextView titleView;
  public final LinearLayout listLayout;
  public final RecyclerView recyclerView;
  /**
   * This field is public and not final, so it can change after construction; it starts as null.
   */
  public View.OnClickListener clickHandler;
  public abstract void setClickHandler(View.OnClickListener clickHandler);
}
