/*
 * Abstract binding exposing a single RecyclerView, set once right after ViewDataBinding receives
 * root and component.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerBinding extends ViewDataBinding {
    public final RecyclerView rvContent;

    public RecyclerBinding(Object obj, View view, RecyclerView recyclerView) {
        super(view, 0, obj);
        this.rvContent = recyclerView;
    }
}
