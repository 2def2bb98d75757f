/*
 * Adds a root LinearLayout reference to the binding type that including layouts hold; that parent
 * constructor passes the root and component on to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

/**
 * Base of ConfirmButtonBinding2 (views in constructor order).
 */
public abstract class ConfirmButtonBaseBinding extends LearnMoreContentNoTitleBinding {

    public final LinearLayout rootLayout;

    public ConfirmButtonBaseBinding(Object bindingComponent, View root, LinearLayout rootLayout) {
        super(bindingComponent, root);
        this.rootLayout = rootLayout;
    }
}
