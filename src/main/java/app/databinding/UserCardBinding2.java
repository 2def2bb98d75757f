/*
 * Abstract holder for a user card with a container, an avatar image, a framed rounded avatar, a
 * divider and a name text. A user model field is left for subclasses to fill and bind.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.lorvavan.chat.ui.widgets.drawable.RoundedImageView;

import app.model.UserInfo;

public abstract class UserCardBinding2 extends ViewDataBinding {

    public final LinearLayout container;
    public final ImageView avatarImage;
    public final View divider;
    public final TextView nameText;
    public final RoundedImageView avatarFrame;

    /**
     * Not final and not set by the constructor, so it stays null until assigned. Code that reads
     * it must allow for null.
     */
    public UserInfo user;

    public UserCardBinding2(
            Object component, View root,
            LinearLayout container,
            ImageView avatarImage,
            View divider,
            TextView nameText,
            RoundedImageView avatarFrame
    ) {
        super(root, 0, component);
        this.container = container;
        this.avatarImage = avatarImage;
        this.divider = divider;
        this.nameText = nameText;
        this.avatarFrame = avatarFrame;
    }
}
