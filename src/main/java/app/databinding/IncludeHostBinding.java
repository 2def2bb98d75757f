/*
 * Abstract binding that wraps a single nested binding from an included layout.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class IncludeHostBinding extends ViewDataBinding {

    public final IncludedBinding includedBinding;

    public IncludeHostBinding(Object _bindingComponent, View _root, IncludedBinding includedBinding) {
        // The 1 matches the one nested binding held here.
        super(_root, 1, _bindingComponent);
        this.includedBinding = includedBinding;
    }
}
