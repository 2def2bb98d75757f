package databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Views of the layout the screens bind as PrivateChatBinding, in constructor order.
 */
public abstract class PrivateChatBinding extends ViewDataBinding {

    public final android.widget.TextView buttons;

    public PrivateChatBinding(Object bindingComponent, View root, android.widget.TextView buttons) {
        super(root, 0, bindingComponent);
        this.buttons = buttons;
    }
}
