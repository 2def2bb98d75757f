/*
 * Holds a RecyclerView adapter's rows in one public list that subclasses bind from; setItems swaps
 * the whole content and redraws every row, and the row count is always that list's size.
 */
package app.adapter;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseListAdapter<T, Vh extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<Vh> {

  final public ArrayList<T> items = new ArrayList();

  /**
   * The elements are copied into the adapter's own list, so later changes to the caller's list
   * stay invisible until setItems runs again.
   */
  final public void setItems(List<T> l){
    items.clear();
    items.addAll(l);
    notifyDataSetChanged();
  }
  @Override
  public int getItemCount() {
    return items.size();
  }
}
