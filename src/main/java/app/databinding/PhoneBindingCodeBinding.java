package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Base of PhoneLoginBinding (views in constructor order).
 */
public abstract class PhoneBindingCodeBinding extends ViewDataBinding {

    public final TextView bindPhone;
    public final TextView codeEffectTime;
    public final TextView country;
    public final TextView countryCode;
    public final ImageView countryMore;
    public final TextView des;
    public final EditText phoneNumber;
    public final ConstraintLayout selectCountry;
    public final TextView getCodeView;
    public final EditText verificationCode;

    public PhoneBindingCodeBinding(Object bindingComponent, View root, TextView bindPhone, TextView codeEffectTime, TextView country, TextView countryCode, ImageView countryMore, TextView des, EditText phoneNumber, ConstraintLayout selectCountry, TextView getCodeView, EditText verificationCode) {
        super(root, 0, bindingComponent);
        this.bindPhone = bindPhone;
        this.codeEffectTime = codeEffectTime;
        this.country = country;
        this.countryCode = countryCode;
        this.countryMore = countryMore;
        this.des = des;
        this.phoneNumber = phoneNumber;
        this.selectCountry = selectCountry;
        this.getCodeView = getCodeView;
        this.verificationCode = verificationCode;
    }
}
