/*
 * Abstract binding base for a user card that extends ItemLikeBinding, so the same views serve the
 * like list's names and this card's own fields. The constructor passes twelve of its fourteen
 * views up to the parent in the parent's order, then stores thirteen in its own fields. nameText
 * reaches only the parent, while freeTv and tvPrice are kept only here. Subclasses implement
 * setUser; the user slot is the protected field.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import co.weldania.core.dao.User;
import com.lorvavan.chat.ui.widgets.animtebtn.BasicButtonLayout;
import com.lorvavan.chat.ui.widgets.drawable.RoundedImageView;

/**
 * The item_like views, also under the names the like list uses (ItemLikeBinding). Base of UserCardBinding (views in constructor order).
 */
public abstract class UserCardBindingBase extends databinding.ItemLikeBinding {

    public final TextView freeTv;
    public final ImageView ivAnchorOnline;
    public final ImageView ivCountry;
    public final BasicButtonLayout ivVideoCall;
    public final LinearLayout llAnchorOnline;
    public final LinearLayout llCountry;
    public final TextView tvAnchorOnline;
    public final TextView tvCountry;
    public final TextView tvPrice;
    public final TextView userIdText;
    public final LinearLayout userDetails;
    public final RoundedImageView userIcon;
    public final TextView genderBadge;

    /**
     * Not assigned in this class; null until a subclass sets it.
     */
    protected User user;

    public abstract void setUser(User user);

    public UserCardBindingBase(Object bindingComponent, View root, TextView freeTv, ImageView ivAnchorOnline, ImageView ivCountry, BasicButtonLayout ivVideoCall, TextView nameText, LinearLayout llAnchorOnline, LinearLayout llCountry, TextView tvAnchorOnline, TextView tvCountry, TextView tvPrice, TextView userIdText, LinearLayout userDetails, RoundedImageView userIcon, TextView genderBadge) {
        // The parent takes the views in its own order, not this constructor's: the name first,
        // then the id text and the call button. A change to either signature must keep every
        // position matched, since many arguments share TextView, ImageView or LinearLayout types.
        super(bindingComponent, root, nameText, userIdText, ivVideoCall, llAnchorOnline, genderBadge, llCountry,
                userDetails, userIcon, ivAnchorOnline, tvAnchorOnline, tvCountry, ivCountry);
        this.freeTv = freeTv;
        this.ivAnchorOnline = ivAnchorOnline;
        this.ivCountry = ivCountry;
        this.ivVideoCall = ivVideoCall;
        this.llAnchorOnline = llAnchorOnline;
        this.llCountry = llCountry;
        this.tvAnchorOnline = tvAnchorOnline;
        this.tvCountry = tvCountry;
        this.tvPrice = tvPrice;
        this.userIdText = userIdText;
        this.userDetails = userDetails;
        this.userIcon = userIcon;
        this.genderBadge = genderBadge;
    }
}
