/*
 * Abstract binding base holding a single TextView, stored as passed to its constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class SingleTextBinding extends ViewDataBinding {

    public final TextView label;

    public SingleTextBinding(Object _bindingComponent, View _root, TextView label) {
        super(_root, 0, _bindingComponent);

        this.label = label;
    }
}
