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

    public final RoundedImageView avatar;
    public final RoundedImageView avatarReview;
    public final ConstraintLayout bottom;
    public final BasicButtonLayout login;
    public final ImageView mineEdit;
    public final ImageView userId;
    public final TextView userName;
    public final ImageView vipLogo;

    public UserProfileBindingBase(Object bindingComponent, View root, RoundedImageView avatar, RoundedImageView avatarReview, ConstraintLayout bottom, BasicButtonLayout login, ImageView mineEdit, ImageView userId, TextView userName, ImageView vipLogo) {
        super(root, 0, bindingComponent);
        this.avatar = avatar;
        this.avatarReview = avatarReview;
        this.bottom = bottom;
        this.login = login;
        this.mineEdit = mineEdit;
        this.userId = userId;
        this.userName = userName;
        this.vipLogo = vipLogo;
    }
}
