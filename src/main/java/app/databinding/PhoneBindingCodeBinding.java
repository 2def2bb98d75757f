/*
 * Holds the views of the phone binding form. These are a country row with name, code and arrow,
 * phone and verification code inputs, a get-code text, a code validity text, a description and the
 * bind button. The constructor stores each view under its layout name and then assigns the same
 * objects again under a second name, so each pair of fields refers to one view. ivBack is the only
 * alias that is not passed in; it is looked up in the root by ID.
 */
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

    // The same views under the names the binding fragment reads; ivBack is the back arrow.
    public final ImageView ivArrow;
    public final EditText etPhone;
    public final TextView tvCountryCode;
    public final TextView tvCountryName;
    public final TextView tvGetCode;
    public final TextView btnConfirm;
    public final EditText etCode;
    public final ImageView ivBack;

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
        this.ivArrow = countryMore;
        this.etPhone = phoneNumber;
        this.tvCountryCode = countryCode;
        this.tvCountryName = country;
        this.tvGetCode = getCodeView;
        // btnConfirm is the bindPhone TextView, not a Button, so only TextView methods apply to
        // it.
        this.btnConfirm = bindPhone;
        this.etCode = verificationCode;
        // findViewById returns null when the root has no iv_back view, so ivBack can be null even
        // though every other field is a passed-in view.
        this.ivBack = root.findViewById(com.mumu.videochat.R.id.iv_back);
    }
}
