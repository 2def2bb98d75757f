/*
 * Abstract base that keeps a final reference to a single RecyclerView list for subclasses to bind.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerBaseBinding extends ViewDataBinding {

    public final RecyclerView list;

    public RecyclerBaseBinding(Object _bindingComponent, View _root
        , RecyclerView list
    ) {
        super(_root, 0, _bindingComponent);
        this.list = list;
    }

}
