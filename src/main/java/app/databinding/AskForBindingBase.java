/*
 * Binds a received message bubble that asks for something, made of label, bubble, image, content
 * and avatar views. Two aliases point at the same objects as avatarView and bubbleView, so screens
 * may use either name. Setting the message goes through setMessage, which only forwards to the
 * subclass's abstract setUser.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import com.lorvavan.chat.ui.widgets.drawable.RoundedImageView;
import model.AskForAnchorMessage;

/**
 * Base of ChatItemReceiverDemandGiftBinding (views in constructor order).
 */
public abstract class AskForBindingBase extends ViewDataBinding {

    public final TextView labelView;
    public final LinearLayout bubbleView;
    public final ImageView imageView;
    public final TextView contentView;
    public final RoundedImageView avatarView;
    /** The same views under the names the screens use. */
    public final RoundedImageView avatarImage;
    public final LinearLayout container;

    protected AskForAnchorMessage mUser;

    public abstract void setUser(AskForAnchorMessage user);

    public AskForBindingBase(Object bindingComponent, View root, TextView labelView, LinearLayout bubbleView, ImageView imageView, TextView contentView, RoundedImageView avatarView) {
        super(root, 0, bindingComponent);
        this.labelView = labelView;
        this.bubbleView = bubbleView;
        this.imageView = imageView;
        this.contentView = contentView;
        this.avatarView = avatarView;
        // The aliases share the instance rather than a copy, so a change made through avatarImage
        // shows on avatarView too, and likewise for container and bubbleView.
        this.avatarImage = avatarView;
        this.container = bubbleView;
    }

    /** The message under the name the receiver binder sets it by. */
    public void setMessage(AskForAnchorMessage message) {
        // Forwards the argument unchanged, so setMessage and setUser have the same effect, null
        // included.
        setUser(message);
    }
}
