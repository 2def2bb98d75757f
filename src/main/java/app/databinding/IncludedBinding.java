package app.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import com.lorvavan.chat.ui.widgets.animtebtn.BasicButtonLayout;

/**
 * Base of ConfirmButtonBinding (views in constructor order).
 */
public abstract class IncludedBinding extends ViewDataBinding {

    public final BasicButtonLayout confirm;
    /** The same views under the names the screens use. */
    public final BasicButtonLayout button;

    public IncludedBinding(Object bindingComponent, View root, BasicButtonLayout confirm) {
        super(root, 0, bindingComponent);
        this.confirm = confirm;
        this.button = confirm;
    }
}
