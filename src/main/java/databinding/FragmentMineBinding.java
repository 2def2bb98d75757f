package databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Views of the layout the screens bind as FragmentMineBinding, in constructor order.
 */
public abstract class FragmentMineBinding extends ViewDataBinding {


    public FragmentMineBinding(Object bindingComponent, View root) {
        super(root, 0, bindingComponent);
    }
}
