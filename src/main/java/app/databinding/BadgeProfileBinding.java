/*
 * Abstract binding base holding an avatar image, a badge container and three text views for
 * nickname, level and status; it only stores the views passed to its constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class BadgeProfileBinding extends ViewDataBinding {

    public final com.lorvavan.chat.ui.widgets.drawable.RoundedImageView avatarImage;
    public final FrameLayout badgeContainer;
    public final TextView levelText;
    public final TextView nickText;
    public final TextView statusText;

    /**
     * Parameters arrive as avatar, nick, level, badge container, status, which differs from the
     * field declaration order; each is stored in the field of the same name.
     */
    public BadgeProfileBinding(Object _bindingComponent, View _root, com.lorvavan.chat.ui.widgets.drawable.RoundedImageView avatarImage, TextView nickText, TextView levelText, FrameLayout badgeContainer, TextView statusText) {
        super(_root, 0, _bindingComponent);

        this.avatarImage = avatarImage;
        this.nickText = nickText;
        this.levelText = levelText;
        this.badgeContainer = badgeContainer;
        this.statusText = statusText;
    }
}
