package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.lorvavan.chat.ui.widgets.animtebtn.BasicButtonLayout;

/**
 * Base binding exposing the title, subtitle, icon and button layout of a single button.
 */
public abstract class ButtonLayoutBinding extends ViewDataBinding {

    public final TextView tvTitle;
    public final ImageView ivIcon;
    public final BasicButtonLayout buttonLayout;
    public final TextView tvSubtitle;

    public ButtonLayoutBinding(Object bindingComponent, View root, TextView tvTitle, ImageView ivIcon,
            BasicButtonLayout buttonLayout, TextView tvSubtitle) {
        // 0 is passed as the count, with nothing nested.
        super(root, 0, bindingComponent);

        this.tvTitle = tvTitle;
        this.ivIcon = ivIcon;
        this.buttonLayout = buttonLayout;
        this.tvSubtitle = tvSubtitle;
    }
}
