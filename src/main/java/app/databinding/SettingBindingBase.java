/*
 * Holds the views of one setting row as final fields set once in the constructor. These are top
 * and bottom dividers, a row layout, left, right and hint texts, and a right-side icon.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

/**
 * Base of SettingItemBinding (views in constructor order).
 */
public abstract class SettingBindingBase extends ViewDataBinding {

    /**
     * The dividers are plain Views, so only visibility and other generic View properties can be
     * changed on them.
     */
    public final View bottomDivider;
    public final ImageView ivRight;
    public final LinearLayout itemLayout;
    public final View topDivider;
    public final TextView tvHint;
    public final TextView tvLeft;
    public final TextView tvRight;

    public SettingBindingBase(Object bindingComponent, View root, View bottomDivider, ImageView ivRight, LinearLayout itemLayout, View topDivider, TextView tvHint, TextView tvLeft, TextView tvRight) {
        super(root, 0, bindingComponent);
        this.bottomDivider = bottomDivider;
        this.ivRight = ivRight;
        this.itemLayout = itemLayout;
        this.topDivider = topDivider;
        this.tvHint = tvHint;
        this.tvLeft = tvLeft;
        this.tvRight = tvRight;
    }
}
