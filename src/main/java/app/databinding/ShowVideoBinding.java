/*
 * Holds the sixteen views of a video show layout: a ShowVideoWrapPlayer and a TXCloudVideoView,
 * cover, avatar and level images, a follow button, a loading shimmer, five text views, a mask and
 * a divider view, plus a ConstraintLayout and a RoundFrameLayout. It declares no bound variables
 * or setters. The constructor only stores each view in a final field and passes the root on to
 * ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.lorvavan.chat.module.show.player.ShowVideoWrapPlayer;
import com.lorvavan.chat.ui.widgets.RoundFrameLayout;
import com.lorvavan.chat.ui.widgets.ShimmerFrameLayout;
import com.lorvavan.chat.ui.widgets.statelistanimator.StateAnimatorButton;
import com.tencent.rtmp.ui.TXCloudVideoView;

public abstract class ShowVideoBinding extends ViewDataBinding {

    public final View maskView;

    public final StateAnimatorButton followButton;

    public final ShowVideoWrapPlayer videoPlayer;

    public final ImageView avatarImage;

    public final ImageView coverImage;

    public final ImageView levelImage;

    public final ConstraintLayout infoLayout;

    public final RoundFrameLayout roundFrame;

    public final ShimmerFrameLayout loadingShimmer;

    public final TextView titleText;

    public final TextView subtitleText;

    public final TextView timeText;

    public final TextView priceText;

    public final TextView statusText;

    public final View dividerView;

    /**
     * Separate from videoPlayer; the constructor takes this view as its last argument.
     */
    public final TXCloudVideoView videoView;

    /**
     * Arguments map to fields by position, in declaration order. The five TextView parameters
     * share one type, and so do the two plain View ones, so swapping any of them still compiles
     * but binds the wrong view.
     */
    public ShowVideoBinding(Object _bindingComponent, View _root, View maskView, StateAnimatorButton followButton, ShowVideoWrapPlayer videoPlayer, ImageView avatarImage, ImageView coverImage, ImageView levelImage, ConstraintLayout infoLayout, RoundFrameLayout roundFrame, ShimmerFrameLayout loadingShimmer, TextView titleText, TextView subtitleText, TextView timeText, TextView priceText, TextView statusText, View dividerView, TXCloudVideoView videoView) {
        super(_root, 0, _bindingComponent);
        this.maskView = maskView;
        this.followButton = followButton;
        this.videoPlayer = videoPlayer;
        this.avatarImage = avatarImage;
        this.coverImage = coverImage;
        this.levelImage = levelImage;
        this.infoLayout = infoLayout;
        this.roundFrame = roundFrame;
        this.loadingShimmer = loadingShimmer;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.timeText = timeText;
        this.priceText = priceText;
        this.statusText = statusText;
        this.dividerView = dividerView;
        this.videoView = videoView;
    }
}
