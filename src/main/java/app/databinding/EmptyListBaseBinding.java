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

    public final EmptyView emptyView;
    public final LikeShipEmptyView likeShipEmptyView;
    public final OneRecyclerViewFixed recyclerView;

    public EmptyListBaseBinding(Object bindingComponent, View root, EmptyView emptyView, LikeShipEmptyView likeShipEmptyView, OneRecyclerViewFixed recyclerView) {
        super(root, 0, bindingComponent);
        this.emptyView = emptyView;
        this.likeShipEmptyView = likeShipEmptyView;
        this.recyclerView = recyclerView;
    }
}
