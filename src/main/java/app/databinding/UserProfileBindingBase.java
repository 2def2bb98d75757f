/*
 * Abstract binding base for an account header: two rounded images, a ConstraintLayout, a
 * BasicButtonLayout, three ImageViews and a nickname text. It only stores the eight views the
 * subclass constructor passes, with no variables or binding logic of its own.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import com.lorvavan.chat.ui.widgets.animtebtn.BasicButtonLayout;
import com.lorvavan.chat.ui.widgets.drawable.RoundedImageView;

/**
 * Base of UserProfileBinding2 (views in constructor order).
 */
public abstract class UserProfileBindingBase extends ViewDataBinding {

    public final RoundedImageView avatarView;
    public final RoundedImageView avatarBadge;
    public final ConstraintLayout accountView;
    public final BasicButtonLayout signInView;
    public final ImageView profileView;
    public final ImageView infoContainer;
    public final TextView nickNameText;
    public final ImageView vipBadge;

    /**
     * The two RoundedImageViews and three ImageViews share types, so their argument positions
     * alone decide which field each lands in; keep the subclass's call in this order.
     */
    public UserProfileBindingBase(Object bindingComponent, View root, RoundedImageView avatarView, RoundedImageView avatarBadge, ConstraintLayout accountView, BasicButtonLayout signInView, ImageView profileView, ImageView infoContainer, TextView nickNameText, ImageView vipBadge) {
        super(root, 0, bindingComponent);
        this.avatarView = avatarView;
        this.avatarBadge = avatarBadge;
        this.accountView = accountView;
        this.signInView = signInView;
        this.profileView = profileView;
        this.infoContainer = infoContainer;
        this.nickNameText = nickNameText;
        this.vipBadge = vipBadge;
    }
}
