/*
 * Abstract binding for a layout with one action button and one message text view; it stores the
 * two views and declares no variables.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ButtonTextBinding extends ViewDataBinding {

    public final Button actionButton;

    public final TextView messageView;

    public ButtonTextBinding(Object _bindingComponent, View _root, Button actionButton,
        TextView messageView) {
        super(_root, 0, _bindingComponent);
        this.actionButton = actionButton;
        this.messageView = messageView;
    }
}
