/*
 * Abstract holder for a LinearLayout holding a left and a right text view.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class LinearTextBinding extends ViewDataBinding {
    public final LinearLayout container;

    public final TextView leftText;

    public final TextView rightText;

    /**
     * leftText and rightText share a type, so only their position tells them apart at the call
     * site.
     */
    public LinearTextBinding(Object _bindingComponent, View _root,
                             LinearLayout container, TextView leftText, TextView rightText) {
        super(_root, 0, _bindingComponent);

        this.container = container;
        this.leftText = leftText;
        this.rightText = rightText;

    }
}
