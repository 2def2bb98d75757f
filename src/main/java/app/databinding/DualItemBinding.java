package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

/**
 * Holds two ShowVideoBinding items and their container. It passes 2 to the base, where most
 * sibling holders pass 0.
 */
public abstract class DualItemBinding extends ViewDataBinding {
    public final ShowVideoBinding leftItem;

    public final ShowVideoBinding rightItem;

    public final LinearLayout container;

    public DualItemBinding(Object _bindingComponent, View _root,
                           ShowVideoBinding leftItem, ShowVideoBinding rightItem, LinearLayout container) {
        super(_root, 2, _bindingComponent);

        this.leftItem = leftItem;
        this.rightItem = rightItem;
        this.container = container;

    }
}
