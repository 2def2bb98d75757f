package app.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/**
 * Base of ParentBinding (views in constructor order).
 */
public abstract class ParentBindingBase extends ViewDataBinding {


    public ParentBindingBase(Object bindingComponent, View root) {
        super(root, 0, bindingComponent);
    }
}
