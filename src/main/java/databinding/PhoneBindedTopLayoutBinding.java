package databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Views of the layout the screens bind as PhoneBindedTopLayoutBinding, in constructor order.
 */
public abstract class PhoneBindedTopLayoutBinding extends ViewDataBinding {

    public final android.widget.TextView phoneText;

    public PhoneBindedTopLayoutBinding(Object bindingComponent, View root, android.widget.TextView phoneText) {
        super(root, 0, bindingComponent);
        this.phoneText = phoneText;
    }
}
