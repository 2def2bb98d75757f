package databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Views of the layout the screens bind as ParaMineItemBinding, in constructor order.
 */
public abstract class ParaMineItemBinding extends ViewDataBinding {


    public ParaMineItemBinding(Object bindingComponent, View root) {
        super(root, 0, bindingComponent);
    }
}
