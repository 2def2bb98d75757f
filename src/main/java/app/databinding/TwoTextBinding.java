/*
 * Abstract holder for a title text view and a description text view, which subclasses pass in and
 * keep as final public fields.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TwoTextBinding extends ViewDataBinding {
    public final TextView titleView;
    public final TextView descView;

    public TwoTextBinding(Object _bindingComponent, View _root, TextView titleView, TextView descView) {
        super(_root, 0, _bindingComponent);
        this.titleView = titleView;
        this.descView = descView;
    }
}
