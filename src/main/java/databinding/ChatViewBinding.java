package databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Views of the layout the screens bind as ChatViewBinding, in constructor order.
 */
public abstract class ChatViewBinding extends ViewDataBinding {


    public ChatViewBinding(Object bindingComponent, View root) {
        super(root, 0, bindingComponent);
    }
}
