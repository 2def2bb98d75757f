package app.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

/**
 * Base of PhoneNumberBinding (views in constructor order).
 */
public abstract class BasePhoneNumberBinding extends ViewDataBinding {

    public final TextView phoneNumber;

    public BasePhoneNumberBinding(Object bindingComponent, View root, TextView phoneNumber) {
        super(root, 0, bindingComponent);
        this.phoneNumber = phoneNumber;
    }
}
