package databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Views of the layout the screens bind as PrivateChatRejectBinding, in constructor order.
 */
public abstract class PrivateChatRejectBinding extends ViewDataBinding {

    public final android.widget.TextView contentText;
    public final android.view.View confirmButton;

    public PrivateChatRejectBinding(Object bindingComponent, View root, android.widget.TextView contentText, android.view.View confirmButton) {
        super(root, 0, bindingComponent);
        this.contentText = contentText;
        this.confirmButton = confirmButton;
    }
}
