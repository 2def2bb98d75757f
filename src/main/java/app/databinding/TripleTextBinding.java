/*
 * Abstract binding base holding three text views for title, subtitle and action, stored as passed
 * in.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TripleTextBinding extends ViewDataBinding {

    public final TextView actionText;
    public final TextView subtitleText;
    public final TextView titleText;

    /**
     * Titles arrive as title, subtitle, action, and each is stored in the field of the same name.
     */
    public TripleTextBinding(Object _bindingComponent, View _root, TextView titleText, TextView subtitleText, TextView actionText) {
        super(_root, 0, _bindingComponent);

        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.actionText = actionText;
    }
}
