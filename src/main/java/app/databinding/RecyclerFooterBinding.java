/*
 * Abstract holder for a RecyclerView with an empty-state text and a divider view.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerFooterBinding extends ViewDataBinding {
    public final View divider;

    public final TextView emptyText;

    public final RecyclerView recyclerView;

    /**
     * Parameters come as recyclerView, emptyText, divider, the reverse of the field order above,
     * and divider accepts any View.
     */
    public RecyclerFooterBinding(Object _bindingComponent, View _root,
                                 RecyclerView recyclerView, TextView emptyText, View divider) {
        super(_root, 0, _bindingComponent);

        this.recyclerView = recyclerView;
        this.emptyText = emptyText;
        this.divider = divider;

    }
}
