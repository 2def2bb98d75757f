/*
 * Gives one layout's button, icon and two text views to callers as final fields. Two aliases point
 * at the same button and icon objects, so each of those views can be reached under two names.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ButtonBinding extends ViewDataBinding {

    public final Button button;
    public final ImageView ivIcon;
    public final TextView tvTitle;
    public final TextView tvSubtitle;
    /** The same views under the names the screens use: the recharge button and the close icon. */
    public final Button rechargeButton;
    public final ImageView cancelButton;

    public ButtonBinding(View root, Button button, ImageView ivIcon, TextView tvTitle, TextView tvSubtitle,
            Object object) {
        super(root, 0, object);

        this.button = button;
        this.ivIcon = ivIcon;
        this.tvTitle = tvTitle;
        this.tvSubtitle = tvSubtitle;
        // An alias holds the same object as the original, so hiding rechargeButton also hides
        // button.
        this.rechargeButton = button;
        this.cancelButton = ivIcon;
    }
}
