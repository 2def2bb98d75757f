/*
 * Abstract binding that holds a single recycler view and declares no variables.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerBinding4 extends ViewDataBinding {

    public final RecyclerView recyclerView;

    public RecyclerBinding4(Object _bindingComponent, View _root, RecyclerView recyclerView) {
        // Zero observed local fields, so no listeners are registered.
        super(_root, 0, _bindingComponent);
        this.recyclerView = recyclerView;
    }
}
