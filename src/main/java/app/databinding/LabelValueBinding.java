/*
 * Abstract binding base holding a LinearLayout and two text views, stored as passed to its
 * constructor.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class LabelValueBinding extends ViewDataBinding {

    public final android.widget.TextView labelText;
    public final android.widget.LinearLayout rootLayout;
    public final android.widget.TextView valueText;

    /**
     * The layout comes first, then the label and the value, unlike the field declaration order.
     */
    public LabelValueBinding(Object _bindingComponent, View _root, android.widget.LinearLayout rootLayout, android.widget.TextView labelText, android.widget.TextView valueText) {
        super(_root, 0, _bindingComponent);

        this.rootLayout = rootLayout;
        this.labelText = labelText;
        this.valueText = valueText;
    }

}
