/*
 * Holds a profile header layout's container, avatar, text views, divider and info row as final
 * fields, each also under a second name for the same object. It also declares a user field, which
 * the constructor leaves null.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.lorvavan.chat.ui.widgets.drawable.RoundedImageView;

import data.ProfileUser;

public abstract class ProfileHeaderBinding extends ViewDataBinding {

    public ProfileUser user;

    public final LinearLayout root;
    public final TextView tvName;
    public final View divider;
    public final TextView tvDesc;
    public final TextView tvStatus;
    public final LinearLayout layoutInfo;
    public final RoundedImageView avatar;
    /** The same views under the names the message holder uses. */
    public final LinearLayout messageContainer;
    public final TextView actionText;
    public final View actionDivider;
    public final TextView contentText;
    public final LinearLayout actionArrow;
    public final RoundedImageView avatarView;

    public ProfileHeaderBinding(Object bindingComponent, View view, LinearLayout root, TextView tvName,
            View divider, TextView tvDesc, TextView tvStatus, LinearLayout layoutInfo, RoundedImageView avatar) {
        super(view, 0, bindingComponent);

        this.root = root;
        this.tvName = tvName;
        this.divider = divider;
        this.tvDesc = tvDesc;
        this.tvStatus = tvStatus;
        this.layoutInfo = layoutInfo;
        this.avatar = avatar;
        // The alias names differ from the originals: actionText is tvName, contentText is tvDesc
        // and actionArrow is the info row layout. An edit through either name changes the same
        // view.
        this.messageContainer = root;
        this.actionText = tvName;
        this.actionDivider = divider;
        this.contentText = tvDesc;
        this.actionArrow = layoutInfo;
        this.avatarView = avatar;
    }
}
