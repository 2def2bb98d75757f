package app.databinding;

import android.view.View;
import android.widget.TextView;

/**
 * Base of PhoneNumberBinding (views in constructor order): the binding of phone_binded_top_layout,
 * which BindPhoneActivity reads as PhoneBindedTopLayoutBinding (its phone_number text is phoneText).
 */
public abstract class BasePhoneNumberBinding extends databinding.PhoneBindedTopLayoutBinding {

    public final TextView phoneNumber;

    public BasePhoneNumberBinding(Object bindingComponent, View root, TextView phoneNumber) {
        super(bindingComponent, root, phoneNumber);
        this.phoneNumber = phoneNumber;
    }
}
