/*
 * Holds a toolbar layout's root LinearLayout and its Toolbar as final fields, with no variables or
 * binding logic of its own.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.lorvavan.chat.ui.widgets.Toolbar;

public abstract class ToolbarBinding extends ViewDataBinding {

    public final LinearLayout root;
    public final Toolbar toolbar;

    public ToolbarBinding(Object bindingComponent, View view, LinearLayout root, Toolbar toolbar) {
        super(view, 0, bindingComponent);

        this.root = root;
        this.toolbar = toolbar;
    }
}
