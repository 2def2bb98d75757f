/*
 * Abstract base that keeps the recharge view's caption, label, button text and icon as final
 * fields, assigned once in constructor order. The superclass receives only the root and the
 * binding component, so a subclass must pass the views it has already found.
 */
package databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Views of the layout the screens bind as RechargeCoinsBinding, in constructor order.
 */
public abstract class RechargeCoinsBinding extends ViewDataBinding {

    public final android.widget.TextView caption;
    public final android.widget.TextView label;
    public final android.widget.TextView button;
    public final android.widget.ImageView icon;

    public RechargeCoinsBinding(Object bindingComponent, View root, android.widget.TextView caption, android.widget.TextView label, android.widget.TextView button, android.widget.ImageView icon) {
        super(root, 0, bindingComponent);
        this.caption = caption;
        this.label = label;
        this.button = button;
        this.icon = icon;
    }
}
