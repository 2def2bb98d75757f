/*
 * Stores the cancel and OK text views of a two-choice dialog as final references set once in the
 * constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

/**
 * Base of databinding.DialogRequestNotifyBinding (views in constructor order).
 */
public abstract class BaseChoiceDialogBinding extends ViewDataBinding {

    public final TextView cancelButton;
    public final TextView okButton;

    /**
     * Arguments arrive cancel first, then OK; both are TextView, so swapping them compiles and
     * swaps the buttons.
     */
    public BaseChoiceDialogBinding(Object bindingComponent, View root, TextView cancelButton, TextView okButton) {
        super(root, 0, bindingComponent);
        this.cancelButton = cancelButton;
        this.okButton = okButton;
    }
}
