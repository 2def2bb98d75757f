/*
 * Holds a OneRecyclerView and a Toolbar, both final and assigned once, and the constructor takes
 * the list before the toolbar.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.lorvavan.chat.ui.widgets.Toolbar;
import com.lorvavan.chat.ui.widgets.onerecycler.OneRecyclerView;

public abstract class RecyclerToolbarBinding extends ViewDataBinding {

    public final OneRecyclerView recyclerView;

    public final Toolbar toolbar;

    public RecyclerToolbarBinding(Object _bindingComponent, View _root, OneRecyclerView recyclerView, Toolbar toolbar) {
        super(_root, 0, _bindingComponent);
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }
}
