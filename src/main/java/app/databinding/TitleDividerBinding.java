/*
 * Abstract binding base holding a nested BaseTitleBinding and a divider view. Its constructor
 * passes 1 to the base where the other bases here pass 0.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class TitleDividerBinding extends ViewDataBinding {

    public final android.view.View divider;
    public final BaseTitleBinding titleBar;

    public TitleDividerBinding(Object _bindingComponent, View _root, BaseTitleBinding titleBar, android.view.View divider) {
        super(_root, 1, _bindingComponent);

        this.titleBar = titleBar;
        this.divider = divider;
    }
}
