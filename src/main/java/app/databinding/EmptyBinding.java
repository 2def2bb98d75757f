/*
 * Abstract binding base with no view fields; it only forwards the root and binding component to
 * ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class EmptyBinding extends ViewDataBinding {

    public EmptyBinding(Object _bindingComponent, View _root) {
        super(_root, 0, _bindingComponent);
    }
}
