/*
 * Abstract binding base for a titled prompt with a description text, a confirm Button and a title
 * text. It keeps the three views from the subclass constructor as public final fields; the
 * description comes before the title.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

/**
 * Base of TitleRechargeBinding (views in constructor order).
 */
public abstract class TitleBindingBase extends ViewDataBinding {

    public final TextView tvDesc;
    public final Button confirmButton;
    public final TextView tvTitle;

    public TitleBindingBase(Object bindingComponent, View root, TextView tvDesc, Button confirmButton, TextView tvTitle) {
        super(root, 0, bindingComponent);
        this.tvDesc = tvDesc;
        this.confirmButton = confirmButton;
        this.tvTitle = tvTitle;
    }
}
