/*
 * Holds the single MineItemView of the mine item layout, set once in the constructor and observing
 * no data.
 */
package app.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import com.lorvavan.chat.ui.widgets.MineItemView;

/**
 * Base of MineItemBinding (views in constructor order).
 */
public abstract class MineItemBase extends ViewDataBinding {

    public final MineItemView mineItemView;

    public MineItemBase(Object bindingComponent, View root, MineItemView mineItemView) {
        super(root, 0, bindingComponent);
        this.mineItemView = mineItemView;
    }
}
