/*
 * Abstract holder for a list screen that switches between a RecyclerView and an empty state made
 * of an icon and a text. It also exposes a nested IncludedBinding for the header layout, and its
 * constructor stores all of these views as final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListSwitcherBinding extends ViewDataBinding {

    public final RecyclerView recyclerList;
    public final TextView emptyText;
    /**
     * A nested binding rather than a view, so header views are reached through its own fields.
     */
    public final IncludedBinding headerLayout;
    public final ImageView emptyIcon;
    public final ViewSwitcher switcher;

    public ListSwitcherBinding(
            Object component, View root,
            IncludedBinding headerLayout,
            ImageView emptyIcon,
            RecyclerView recyclerList,
            TextView emptyText,
            ViewSwitcher switcher
            ) {
        // Passes 1 where the other abstract holders shown pass 0.
        super(root, 1, component);
        this.headerLayout = headerLayout;
        this.emptyIcon = emptyIcon;
        this.recyclerList = recyclerList;
        this.emptyText = emptyText;
        this.switcher = switcher;
    }
}
