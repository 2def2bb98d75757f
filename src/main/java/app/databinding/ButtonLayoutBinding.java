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

    /** Views the screens reach by these names; found by id under the root. */
    public final android.widget.TextView actionText;
    public final android.widget.LinearLayout trialContainer;

    public final TextView tvTitle;
    public final TextView promptText; // = tvTitle, under the name the screens use
    public final ImageView ivIcon;
    public final BasicButtonLayout buttonLayout;
    public final BasicButtonLayout actionButton; // = buttonLayout, under the name the screens use
    public final TextView tvSubtitle;

    public ButtonLayoutBinding(Object bindingComponent, View root, TextView tvTitle, ImageView ivIcon,
            BasicButtonLayout buttonLayout, TextView tvSubtitle) {
        // 0 is passed as the count, with nothing nested.
        super(root, 0, bindingComponent);
        this.actionText = root.findViewById(com.mumu.videochat.R.id.action_text);
        this.trialContainer = root.findViewById(com.mumu.videochat.R.id.trial_container);

        this.tvTitle = tvTitle;
        this.promptText = this.tvTitle;
        this.ivIcon = ivIcon;
        this.buttonLayout = buttonLayout;
        this.actionButton = this.buttonLayout;
        this.tvSubtitle = tvSubtitle;
    }
}
