/*
 * Holds a nested title bar binding as its only field, so the title bar's views are reached through
 * titleBar.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class WrapperBinding extends ViewDataBinding {

    public final BaseTitleBinding titleBar;

    public WrapperBinding(Object bindingComponent, View root, BaseTitleBinding titleBar) {
        super(root, 1, bindingComponent);

        this.titleBar = titleBar;
    }
}
