/*
 * Abstract binding base for a two-button dialog that keeps cancel and ok buttons plus a
 * PermissionItem model and a click listener, whose setters subclasses implement; both of those
 * fields start null.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;
import app.permission.PermissionItem;

public abstract class DialogButtonsBinding extends ViewDataBinding {

    public final Button cancelButton;
    public final Button okButton;
    public DialogButtonsBinding(Object bindingComponent, View view, Button cancelButton,
                                Button okButton) {
        super(view, 0, bindingComponent);
        this.cancelButton = cancelButton;
        this.okButton = okButton;
    }

    public PermissionItem model;
    public abstract void setModel(PermissionItem model);
    public View.OnClickListener clickListener;
    public abstract void setClickListener(View.OnClickListener clickListener);
}
