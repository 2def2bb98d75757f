/*
 * Holds the views of a received chat invite item: an avatar, a container for buttons, a label and
 * an action button typed as TextView. Each one is final and set once by the constructor.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import android.widget.LinearLayout;
import android.widget.TextView;
import com.lorvavan.chat.ui.widgets.drawable.RoundedImageView;

/**
 * Base of the chat_item_receiver_chat_invite layout binding: its views by the names the screens use.
 */
public abstract class ButtonRowBinding extends ViewDataBinding {

    public final RoundedImageView avatarImage;
    public final LinearLayout buttonContainer;
    public final TextView labelText;
    public final TextView actionButton;

    /**
     * labelText and actionButton are both TextView, so passing them in the wrong order still
     * compiles.
     */
    public ButtonRowBinding(Object bindingComponent, View root, RoundedImageView avatarImage, LinearLayout buttonContainer, TextView labelText, TextView actionButton) {
        super(root, 0, bindingComponent);
        this.avatarImage = avatarImage;
        this.buttonContainer = buttonContainer;
        this.labelText = labelText;
        this.actionButton = actionButton;
    }
}
