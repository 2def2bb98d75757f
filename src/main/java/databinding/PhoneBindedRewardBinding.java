package databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Views of the layout the screens bind as PhoneBindedRewardBinding, in constructor order.
 */
public abstract class PhoneBindedRewardBinding extends ViewDataBinding {

    public final android.widget.TextView msgText;
    public final android.widget.TextView coinText;

    public PhoneBindedRewardBinding(Object bindingComponent, View root, android.widget.TextView msgText, android.widget.TextView coinText) {
        super(root, 0, bindingComponent);
        this.msgText = msgText;
        this.coinText = coinText;
    }
}
