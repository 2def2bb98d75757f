/*
 * Holds the views of a list panel: an avatar, a divider, a title, the ConstraintLayout container
 * and its RecyclerView, all final and set once.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListPanelBinding extends ViewDataBinding {

    public final ImageView avatarView;

    public final View dividerView;

    public final ConstraintLayout listContainer;

    public final RecyclerView recyclerView;

    public final TextView titleView;

    /**
     * The root comes first and the binding component last, and the views arrive as divider,
     * avatar, title, container, list, so callers must match these positions exactly.
     */
    public ListPanelBinding(View _root, View dividerView, ImageView avatarView, TextView titleView, ConstraintLayout listContainer, RecyclerView recyclerView, Object _bindingComponent) {
        super(_root, 0, _bindingComponent);
        this.avatarView = avatarView;
        this.dividerView = dividerView;
        this.listContainer = listContainer;
        this.recyclerView = recyclerView;
        this.titleView = titleView;
    }
}
