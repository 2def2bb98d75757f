/*
 * Holds three TextViews for a title, a subtitle and a value, each assigned once in the
 * constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class CounterTextBinding extends ViewDataBinding {

    public final TextView subtitleText;

    public final TextView titleText;

    public final TextView valueText;

    /**
     * All three parameters are TextViews, so a swapped argument still compiles; the order is
     * title, subtitle, value.
     */
    public CounterTextBinding(Object _bindingComponent, View _root, TextView titleText, TextView subtitleText, TextView valueText) {
        super(_root, 0, _bindingComponent);
        this.subtitleText = subtitleText;
        this.titleText = titleText;
        this.valueText = valueText;
    }
}
