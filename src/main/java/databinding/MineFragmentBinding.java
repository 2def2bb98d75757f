package databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Views of the layout the screens bind as MineFragmentBinding, in constructor order.
 */
public abstract class MineFragmentBinding extends ViewDataBinding {


    public MineFragmentBinding(Object bindingComponent, View root) {
        super(root, 0, bindingComponent);
    }
}
