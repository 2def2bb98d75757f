package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Base of ConfirmButtonBinding2 (views in constructor order).
 */
public abstract class ConfirmButtonBaseBinding extends ViewDataBinding {

    public final LinearLayout rootLayout;

    public ConfirmButtonBaseBinding(Object bindingComponent, View root, LinearLayout rootLayout) {
        super(root, 0, bindingComponent);
        this.rootLayout = rootLayout;
    }
}
