/*
 * Keeps final references to a one-button dialog's OK button and title text, set once by the
 * constructor and never checked for null.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import com.lorvavan.chat.ui.widgets.statelistanimator.StateAnimatorButton;

/**
 * Base of ConfirmDialogBinding3 (views in constructor order).
 */
public abstract class ConfirmDialogBindingBase extends ViewDataBinding {

    public final StateAnimatorButton btnOk;
    public final TextView tvTitle;

    /**
     * Each argument is stored as given, so a null view stays null in its field.
     */
    public ConfirmDialogBindingBase(Object bindingComponent, View root, StateAnimatorButton btnOk, TextView tvTitle) {
        super(root, 0, bindingComponent);
        this.btnOk = btnOk;
        this.tvTitle = tvTitle;
    }
}
