package app.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding type of layout view_recycler (the root is the list), with the list under the name the
 * live widget lists use.
 */
public abstract class ViewRecyclerBinding extends RecyclerBaseBinding {

    public final RecyclerView recyclerView;

    public ViewRecyclerBinding(Object bindingComponent, View root, RecyclerView list) {
        super(bindingComponent, root, list);
        this.recyclerView = list;
    }
}
