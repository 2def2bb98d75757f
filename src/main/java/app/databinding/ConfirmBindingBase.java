/*
 * Keeps final references to a confirm dialog's cancel and confirm buttons and its content and
 * title texts, filled once by the constructor in parameter order.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

/**
 * Base of ConfirmDialogBinding (views in constructor order).
 */
public abstract class ConfirmBindingBase extends ViewDataBinding {

    public final Button btnCancel;
    public final Button btnConfirm;
    public final TextView tvContent;
    public final TextView tvTitle;

    /**
     * The two Buttons and the two TextViews each share a type, so swapping either pair still
     * compiles and wires the wrong view.
     */
    public ConfirmBindingBase(Object bindingComponent, View root, Button btnCancel, Button btnConfirm, TextView tvContent, TextView tvTitle) {
        super(root, 0, bindingComponent);
        this.btnCancel = btnCancel;
        this.btnConfirm = btnConfirm;
        this.tvContent = tvContent;
        this.tvTitle = tvTitle;
    }
}
