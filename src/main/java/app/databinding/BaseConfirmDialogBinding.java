/*
 * Stores a dialog's close and contact buttons together with its description and name text views,
 * each set once in the constructor and held final.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

/**
 * Base of ConfirmDialogBinding2 (views in constructor order).
 */
public abstract class BaseConfirmDialogBinding extends ViewDataBinding {

    public final TextView closeButton;
    public final TextView contactButton;
    public final TextView tvDesc;
    public final TextView tvName;

    /**
     * All four parameters are TextView, so the compiler cannot catch them being passed out of the
     * order close, contact, description, name.
     */
    public BaseConfirmDialogBinding(Object bindingComponent, View root, TextView closeButton, TextView contactButton, TextView tvDesc, TextView tvName) {
        super(root, 0, bindingComponent);
        this.closeButton = closeButton;
        this.contactButton = contactButton;
        this.tvDesc = tvDesc;
        this.tvName = tvName;
    }
}
