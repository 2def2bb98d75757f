/*
 * Holds an empty-data view and a RecyclerView for list layouts. Both references are final and are
 * set once in the constructor, after the ViewDataBinding base is built.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvavan.chat.ui.widgets.EmptyDataView;

public abstract class BaseEmptyListBinding extends ViewDataBinding {
  public BaseEmptyListBinding(Object _bindingComponent, View _root,EmptyDataView emptyView ,RecyclerView recyclerView ) {
    super((View) _root, (int) 0, (Object) _bindingComponent);
  this.emptyView = emptyView;
  this.recyclerView = recyclerView;
  }
  public final EmptyDataView emptyView;
  public final RecyclerView recyclerView;
}
