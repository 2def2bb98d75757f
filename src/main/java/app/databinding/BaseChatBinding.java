package app.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/**
 * Base of ChatContentBinding2 (views in constructor order).
 */
public abstract class BaseChatBinding extends ViewDataBinding {


    public BaseChatBinding(Object bindingComponent, View root) {
        super(root, 0, bindingComponent);
    }
}
