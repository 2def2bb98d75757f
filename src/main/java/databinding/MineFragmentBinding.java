/*
 * Abstract binding that forwards the guide mask, item container and floating view to
 * FragmentMineBinding's constructor, and also keeps the guide mask in its own final
 * payHistoryGuide field so it can be reached through this type.
 */
package databinding;

import android.view.View;
import android.view.ViewGroup;

/**
 * Views of the layout the screens bind as MineFragmentBinding, in constructor order.
 */
public abstract class MineFragmentBinding extends FragmentMineBinding {


    public final com.lorvavan.chat.ui.widgets.HighlightMaskView payHistoryGuide;

    public MineFragmentBinding(Object bindingComponent, View root, com.lorvavan.chat.ui.widgets.HighlightMaskView payHistoryGuide,
                               ViewGroup itemContainer, View floatingView) {
        super(bindingComponent, root, payHistoryGuide, itemContainer, floatingView);
        this.payHistoryGuide = payHistoryGuide;
    }
}
