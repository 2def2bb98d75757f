/*
 * Abstract base binding that forwards its root view and binding component to ViewDataBinding, with
 * 0 passed between them.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BaseBinding extends ViewDataBinding {
    public BaseBinding(View root, Object bindingComponent) {
        super(root, 0, bindingComponent);
    }
}
