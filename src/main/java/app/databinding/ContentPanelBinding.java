/*
 * Holds final references to the views of a content panel layout, so callers can use them without
 * lookups. These include images, an input field, three frame containers, text labels, a
 * RecyclerView and two StateAnimatorButton instances. The constructor is the only place they are
 * set. It forwards the root view and binding component to ViewDataBinding, then copies the view
 * arguments into fields. Fields and parameters mostly have different names, so the pairing follows
 * argument position rather than names.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvavan.chat.ui.widgets.drawable.RoundedImageView;
import com.lorvavan.chat.ui.widgets.statelistanimator.StateAnimatorButton;

public abstract class ContentPanelBinding extends ViewDataBinding {
    /**
     * Public and final: callers read these views directly, and none can be swapped after
     * construction.
     */
    public final ImageView ivAvatar;
    public final ImageView ivBadge;
    public final ImageView ivCover;
    public final EditText etInput;
    public final FrameLayout flTop;
    public final FrameLayout flMiddle;
    public final FrameLayout flBottom;
    public final ImageView ivPlay;
    public final ImageView ivClose;
    public final ImageView ivMore;
    public final ImageView ivIcon;
    public final LinearLayout layoutActions;
    public final RoundedImageView ivRoundAvatar;
    public final TextView tvTitle;
    public final TextView tvSubtitle;
    public final RecyclerView rvList;
    public final TextView tvAction;
    public final TextView tvCount;
    public final StateAnimatorButton btnPrimary;
    public final StateAnimatorButton btnSecondary;
    public final FrameLayout imageTip;

    /**
     * View arguments are stored by position, so the eighth view argument, ivState, becomes ivPlay,
     * and viewerNameView becomes tvTitle. obj is the binding component.
     */
    public ContentPanelBinding(Object obj, View view, ImageView ivAvatar, ImageView ivBroadcast,
            ImageView ivBackgroundImg, EditText contentEditText, FrameLayout topLayout,
            FrameLayout centerLayout, FrameLayout statusLiveViewContainer,
            ImageView ivState, ImageView backIcon, ImageView mMoreView, ImageView filterIcon,
            LinearLayout mTopLayout, RoundedImageView videoAvatarView, TextView viewerNameView,
            TextView coverSubTitle, RecyclerView tagRecyclerView, TextView titleView,
            TextView contentCountTextView, StateAnimatorButton btn1,
            StateAnimatorButton btnSend) {
        // super must run before any field is assigned; it takes view as the root, 0 in the middle
        // and obj as the component.
        super(view, 0, obj);
        this.ivAvatar = ivAvatar;
        this.ivBadge = ivBroadcast;
        this.ivCover = ivBackgroundImg;
        this.etInput = contentEditText;
        this.flTop = topLayout;
        this.flMiddle = centerLayout;
        this.flBottom = statusLiveViewContainer;
        this.ivPlay = ivState;
        this.ivClose = backIcon;
        this.ivMore = mMoreView;
        this.ivIcon = filterIcon;
        this.layoutActions = mTopLayout;
        this.ivRoundAvatar = videoAvatarView;
        this.tvTitle = viewerNameView;
        this.tvSubtitle = coverSubTitle;
        this.rvList = tagRecyclerView;
        this.tvAction = titleView;
        this.tvCount = contentCountTextView;
        this.btnPrimary = btn1;
        this.btnSecondary = btnSend;
        this.imageTip = centerLayout;
    }
}
