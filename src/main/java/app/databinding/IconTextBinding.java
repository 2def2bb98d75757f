/*
 * Abstract binding that keeps four views fixed at construction: the left and right images, their
 * LinearLayout container and the text.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class IconTextBinding extends ViewDataBinding  {
    public final ImageView ivLeft;
    public final ImageView ivRight;
    public final LinearLayout layoutContainer;
    public final TextView tvText;

    /**
     * The binding component arrives last here but is forwarded as ViewDataBinding's third
     * argument.
     */
    public IconTextBinding(View root, ImageView leftIcon, ImageView rightIcon, LinearLayout container, TextView displayText, Object bindingComponent) {
        super(root, 0, bindingComponent);
        this.ivLeft = leftIcon;
        this.ivRight = rightIcon;
        this.layoutContainer = container;
        this.tvText = displayText;
    }
}
