/*
 * Abstract binding base for a user card: a FrameLayout root, call time, avatar, coin count, name,
 * call status and an icon. Two fields are second names set from the same arguments: itemContainer
 * is rootLayout and selectedMark is vipLogo, so each pair reaches one view.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import com.lorvavan.chat.ui.widgets.drawable.RoundedImageView;

/**
 * Base of UserCardBinding3 (views in constructor order).
 */
public abstract class UserCardBaseBinding extends ViewDataBinding {

    public final FrameLayout rootLayout;
    public final TextView videoTime;
    public final RoundedImageView avatar;
    public final TextView tvCoins;
    public final TextView userName;
    public final TextView callStatus;
    public final ImageView vipLogo;
    /** The same views under the names the screens use. */
    public final FrameLayout itemContainer;
    public final ImageView selectedMark;

    public UserCardBaseBinding(Object bindingComponent, View root, FrameLayout rootLayout, TextView videoTime, RoundedImageView avatar, TextView tvCoins, TextView userName, TextView callStatus, ImageView vipLogo) {
        super(root, 0, bindingComponent);
        this.rootLayout = rootLayout;
        this.videoTime = videoTime;
        this.avatar = avatar;
        this.tvCoins = tvCoins;
        this.userName = userName;
        this.callStatus = callStatus;
        this.vipLogo = vipLogo;
        this.itemContainer = rootLayout;
        // selectedMark and vipLogo hold the same ImageView, so changing its image or visibility
        // under one name changes it under the other; likewise itemContainer and rootLayout share
        // one FrameLayout.
        this.selectedMark = vipLogo;
    }
}
