package databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Views of the layout the screens bind as IllegalNameBinding, in constructor order.
 */
public abstract class IllegalNameBinding extends ViewDataBinding {

    public final android.view.View cancelButton;
    public final android.widget.EditText editButton;

    public IllegalNameBinding(Object bindingComponent, View root, android.view.View cancelButton, android.widget.EditText editButton) {
        super(root, 0, bindingComponent);
        this.cancelButton = cancelButton;
        this.editButton = editButton;
    }
}
