/*
 * Abstract binding base with one TextView and a protected NamedItem slot; how an item is stored
 * and shown is left to the subclass's setItem.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import model.NamedItem;

/**
 * Base of TextDataBinding (views in constructor order).
 */
public abstract class TextDataBindingBase extends ViewDataBinding {

    public final TextView textView;

    protected NamedItem item;

    public abstract void setItem(NamedItem item);

    public TextDataBindingBase(Object bindingComponent, View root, TextView textView) {
        super(root, 0, bindingComponent);
        this.textView = textView;
    }
}
