/*
 * Abstract data-binding base that keeps the one LinearLayout handed in by the subclass
 * constructor, exposed as a public final field for screens to reach.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Base of SingleLinearBinding (views in constructor order).
 */
public abstract class SingleLinearBindingBase extends ViewDataBinding {

    public final LinearLayout rootLayout;

    public SingleLinearBindingBase(Object bindingComponent, View root, LinearLayout rootLayout) {
        super(root, 0, bindingComponent);
        this.rootLayout = rootLayout;
    }
}
