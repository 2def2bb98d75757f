package databinding;

import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

/**
 * Views of the "mine" screen layout the screens bind as FragmentMineBinding (base of
 * MineFragmentBinding and ParaMineBinding): the pay-guide overlay, the menu item container and the
 * floating guide tip.
 */
public abstract class FragmentMineBinding extends ViewDataBinding {

    public final View overlayView;
    public final ViewGroup itemContainer;
    public final View floatingView;

    public FragmentMineBinding(Object bindingComponent, View root, View overlayView, ViewGroup itemContainer,
                               View floatingView) {
        super(root, 0, bindingComponent);
        this.overlayView = overlayView;
        this.itemContainer = itemContainer;
        this.floatingView = floatingView;
    }
}
