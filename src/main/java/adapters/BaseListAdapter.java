package adapters;

import android.database.DataSetObservable;
import android.view.View;

/**
 * Adapter of a view that keeps its own item views (the card stack): it binds item position into a
 * given view, and tells the registered observers through dataSetObservable when the items change.
 */
public abstract class BaseListAdapter {
    public final DataSetObservable dataSetObservable = new DataSetObservable();

    public abstract int getItemCount();

    public abstract Object getItem(int position);

    public abstract void bindView(int position, View convertView);
}
