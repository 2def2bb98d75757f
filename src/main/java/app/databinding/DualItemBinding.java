package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

/**
 * Holds two SettingItemView2 items and their container. It passes 2 to the base, where most
 * sibling holders pass 0.
 */
public abstract class DualItemBinding extends ViewDataBinding {
    public final SettingItemView2 leftItem;

    public final SettingItemView2 rightItem;

    public final LinearLayout container;

    public DualItemBinding(Object _bindingComponent, View _root,
                           SettingItemView2 leftItem, SettingItemView2 rightItem, LinearLayout container) {
        super(_root, 2, _bindingComponent);

        this.leftItem = leftItem;
        this.rightItem = rightItem;
        this.container = container;

    }
}
