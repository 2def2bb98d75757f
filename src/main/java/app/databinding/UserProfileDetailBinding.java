/*
 * Abstract holder for a user profile detail screen: the constructor stores the video, banner,
 * gift, toolbar, layout and text views it is handed as final fields. A public UserProfile field
 * sits beside them and is set through a setter that subclasses implement. The base receives 1,
 * where most holders here pass 0.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;

import com.lorvavan.chat.model.UserProfile;
import com.lorvavan.chat.ui.widgets.BannerLayout;
import com.lorvavan.chat.ui.widgets.ChatBarView;
import com.lorvavan.chat.ui.widgets.CountDownView;
import com.lorvavan.chat.ui.widgets.DetailGiftsView;
import com.lorvavan.chat.ui.widgets.DetailToolbar;
import com.lorvavan.chat.ui.widgets.DetailVideoView;
import com.lorvavan.chat.ui.widgets.ObservableScrollView;
import com.lorvavan.chat.ui.widgets.UserItemView;

public abstract class UserProfileDetailBinding extends ViewDataBinding {
    public final BannerLayout bannerLayout;

    /**
     * This Space is the androidx legacy widget, not android.widget.Space.
     */
    public final Space spacer;

    public final ChatBarView chatBar;

    public final CountDownView countDown;

    public final FrameLayout giftContainer;

    public final DetailGiftsView giftsView;

    public final FrameLayout bottomFrame;

    public final ImageView avatarImage;

    public final LinearLayout infoLayout;

    public final LinearLayout actionLayout;

    public final LinearLayout tagLayout;

    public final LinearLayout statsLayout;

    public final FrameLayout scrollFrame;

    public final DetailToolbar toolbar;

    public final DetailVideoView videoView;

    /**
     * Plain View, so any view passed in this slot compiles.
     */
    public final View divider;

    public final TextView nameText;

    public final TextView ageText;

    public final TextView locationText;

    public final TextView bioText;

    public final TextView priceText;

    public final TextView statusText;

    public final TextView countText;

    public final UserItemView userItem;

    /**
     * Public and non-final, and null until assigned.
     */
    public UserProfile userProfile;

    /**
     * Twenty-six positional arguments repeat types, with seven TextViews, four LinearLayouts and
     * four FrameLayouts, so the compiler cannot catch a swap among them; keep call sites in
     * exactly this order.
     */
    public UserProfileDetailBinding(Object _bindingComponent, View _root,
                                    DetailVideoView videoView, BannerLayout bannerLayout, Space spacer, ChatBarView chatBar, CountDownView countDown, FrameLayout giftContainer,
                                    DetailGiftsView giftsView, FrameLayout bottomFrame, FrameLayout scrollFrameBottom, ImageView avatarImage, LinearLayout infoLayout,
                                    LinearLayout actionLayout, LinearLayout tagLayout, LinearLayout statsLayout, ObservableScrollView scrollView, FrameLayout scrollFrame,
                                    DetailToolbar toolbar, View divider, TextView nameText, TextView ageText, TextView locationText, TextView bioText,
                                    TextView priceText, TextView statusText, TextView countText, UserItemView userItem) {
        super(_root, 1, _bindingComponent);

        // Assignments follow the parameter order, not the field declaration order, so videoView is
        // declared late but set first.
        this.videoView = videoView;
        this.bannerLayout = bannerLayout;
        this.spacer = spacer;
        this.chatBar = chatBar;
        this.countDown = countDown;
        this.giftContainer = giftContainer;
        this.giftsView = giftsView;
        this.bottomFrame = bottomFrame;
        this.avatarImage = avatarImage;
        this.infoLayout = infoLayout;
        this.actionLayout = actionLayout;
        this.tagLayout = tagLayout;
        this.statsLayout = statsLayout;
        this.scrollFrame = scrollFrame;
        this.toolbar = toolbar;
        this.divider = divider;
        this.nameText = nameText;
        this.ageText = ageText;
        this.locationText = locationText;
        this.bioText = bioText;
        this.priceText = priceText;
        this.statusText = statusText;
        this.countText = countText;
        this.userItem = userItem;

    }

    /**
     * Implementations decide whether the userProfile field is written and views refreshed.
     */
    public abstract void setUserProfile(UserProfile user);


}
