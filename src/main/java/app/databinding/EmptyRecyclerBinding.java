/*
 * Abstract holder for a list screen's title, content layout, RecyclerView and EmptyView, all kept
 * as final references.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvavan.chat.ui.widgets.EmptyView;

public abstract class EmptyRecyclerBinding extends ViewDataBinding {
    public final View container;

    public final EmptyView emptyView;

    public final LinearLayout content;

    public final RecyclerView recyclerView;

    public final TextView titleText;

    /**
     * The container parameter takes any View, so passing the wrong view in that position still
     * compiles.
     */
    public EmptyRecyclerBinding(Object _bindingComponent, View _root,
                                View container, EmptyView emptyView, LinearLayout content, RecyclerView recyclerView, TextView titleText) {
        super(_root, 0, _bindingComponent);

        this.container = container;
        this.emptyView = emptyView;
        this.content = content;
        this.recyclerView = recyclerView;
        this.titleText = titleText;

    }
}
