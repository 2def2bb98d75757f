package app.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import com.lorvavan.chat.ui.widgets.EmptyView;
import com.lorvavan.chat.ui.widgets.LikeShipEmptyView;
import com.lorvavan.chat.ui.widgets.onerecycler.OneRecyclerViewFixed;

/**
 * Base of EmptyListBinding2 (views in constructor order).
 */
public abstract class EmptyListBaseBinding extends ViewDataBinding {

    /** The R.id.emptyView view: load status (no network, failed load) with a tap to retry. */
    public final EmptyView loadLayout;
    /** The R.id.likeShipEmptyView view, under the name the like lists use for their empty state. */
    public final LikeShipEmptyView emptyView;
    public final LikeShipEmptyView likeShipEmptyView;
    public final OneRecyclerViewFixed recyclerView;

    public EmptyListBaseBinding(Object bindingComponent, View root, EmptyView emptyView, LikeShipEmptyView likeShipEmptyView, OneRecyclerViewFixed recyclerView) {
        super(root, 0, bindingComponent);
        this.loadLayout = emptyView;
        this.emptyView = likeShipEmptyView;
        this.likeShipEmptyView = likeShipEmptyView;
        this.recyclerView = recyclerView;
    }
}
