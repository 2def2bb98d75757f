/*
 * Abstract holder for a layout with one confirm button and two text views, plus a click listener
 * slot whose setter subclasses supply.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ActionButtonsBinding extends ViewDataBinding {
    public final Button confirmButton;

    public final TextView primaryText;

    public final TextView secondaryText;

    public View.OnClickListener listener;

    public ActionButtonsBinding(View _root,
                                Button confirmButton, TextView primaryText, TextView secondaryText, Object _bindingComponent) {
        super(_root, 0, _bindingComponent);

        this.confirmButton = confirmButton;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;

    }

    /**
     * The public listener field is not assigned here, so any storing or view update is left to the
     * subclass.
     */
    public abstract void setListener(View.OnClickListener listener);


}
