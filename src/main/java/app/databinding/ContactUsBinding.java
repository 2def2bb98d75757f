/*
 * Exposes the contact screen's email and WhatsApp label and address text views, all stored by the
 * constructor, and makes each subclass supply setLifecycle.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

/**
 * Base of ContactUsBinding2 (views in constructor order).
 */
public abstract class ContactUsBinding extends ViewDataBinding {

    public final TextView email;
    public final TextView emailAddress;
    public final TextView whatsapp;
    public final TextView whatsappAddress;

    /**
     * This method is abstract and takes no arguments, so every concrete subclass must implement
     * it, and nothing here calls it.
     */
    public abstract void setLifecycle();

    public ContactUsBinding(Object bindingComponent, View root, TextView email, TextView emailAddress, TextView whatsapp, TextView whatsappAddress) {
        super(root, 0, bindingComponent);
        this.email = email;
        this.emailAddress = emailAddress;
        this.whatsapp = whatsapp;
        this.whatsappAddress = whatsappAddress;
    }
}
