/*
 * Base binding for an avatar, badge and name layout that also carries a nickname. The views are
 * set once in the constructor, and nickname goes through setNickname, which GiftItemBinding
 * implements by storing the value, marking it dirty and calling e0().
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.lorvavan.chat.ui.widgets.drawable.RoundedImageView;

public abstract class AvatarNameBinding extends ViewDataBinding {

    public final RoundedImageView avatarView;

    public final ImageView badgeView;

    public final TextView nameView;

    public String nickname;

    public AvatarNameBinding(Object _bindingComponent, View _root, RoundedImageView avatarView, ImageView badgeView, TextView nameView) {
        super(_root, 0, _bindingComponent);
        this.avatarView = avatarView;
        this.badgeView = badgeView;
        this.nameView = nameView;
    }

    public abstract void setNickname(String nickname);
}
