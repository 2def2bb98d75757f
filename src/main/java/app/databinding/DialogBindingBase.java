/*
 * Keeps final references to a dialog's background view, confirm text and three further text views,
 * assigned once by the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

/**
 * Base of DialogImageBinding (views in constructor order).
 */
public abstract class DialogBindingBase extends ViewDataBinding {

    public final View bgView;
    public final TextView confirmButton;
    public final TextView tv1;
    public final TextView tv2;
    public final TextView tvChild;

    /**
     * bgView is typed as a plain View, so any view fits it, and the four TextView arguments share
     * a type, so the compiler does not check their order.
     */
    public DialogBindingBase(Object bindingComponent, View root, View bgView, TextView confirmButton, TextView tv1, TextView tv2, TextView tvChild) {
        super(root, 0, bindingComponent);
        this.bgView = bgView;
        this.confirmButton = confirmButton;
        this.tv1 = tv1;
        this.tv2 = tv2;
        this.tvChild = tvChild;
    }
}
