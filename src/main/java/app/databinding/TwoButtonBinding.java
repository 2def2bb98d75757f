/*
 * Abstract holder for a layout with two buttons, a title and a message text view.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TwoButtonBinding extends ViewDataBinding {
    public final Button leftButton;

    public final Button rightButton;

    public final TextView titleText;

    public final TextView messageText;

    /**
     * The two buttons share a type, as do the two texts, so a swapped argument compiles and binds
     * the wrong view to the field.
     */
    public TwoButtonBinding(Object _bindingComponent, View _root,
                            Button leftButton, Button rightButton, TextView titleText, TextView messageText) {
        super(_root, 0, _bindingComponent);

        this.leftButton = leftButton;
        this.rightButton = rightButton;
        this.titleText = titleText;
        this.messageText = messageText;

    }
}
