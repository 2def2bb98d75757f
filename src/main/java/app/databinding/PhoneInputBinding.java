/*
 * Abstract data-binding base that holds five non-null views: two EditTexts (phoneInput and
 * codeInput), two ImageViews and a TextView called sendCodeText. Each is assigned once when a
 * subclass passes them after the binding component and root view, in the order phone, code, left
 * icon, right icon, send-code text.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class PhoneInputBinding extends ViewDataBinding {
    @NonNull
    public final EditText codeInput;
    @NonNull
    public final ImageView leftIcon;
    @NonNull
    public final EditText phoneInput;
    @NonNull
    public final ImageView rightIcon;
    @NonNull
    public final TextView sendCodeText;
    public PhoneInputBinding(Object _bindingComponent, View _root
        , EditText phoneInput, EditText codeInput, ImageView leftIcon, ImageView rightIcon, TextView sendCodeText
    ) {
        super(_root, 0, _bindingComponent);
        this.phoneInput = phoneInput;
        this.codeInput = codeInput;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.sendCodeText = sendCodeText;
    }
}
