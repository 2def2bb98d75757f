/*
 * Abstract binding base for the video call screen, holding its views, two included bindings for
 * the connecting and waiting parts, and several second names that point at the same objects. Views
 * arrive in two ways: most come as constructor arguments, while a second group is found by id
 * under the root with findViewById during construction. refreshViews forces a full rebind on the
 * calling thread by invalidating and then executing pending bindings. Subclasses supply setPage.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import databinding.FragmentConnectingBinding;
import databinding.FragmentWaitingBinding;
import com.lorvavan.chat.module.chat.content.MessageChatRecycleView;
import com.lorvavan.chat.module.live.view.CountDownView;
import com.lorvavan.chat.module.live.view.EmojisView;
import com.lorvavan.chat.module.live.view.GiftsView;
import com.lorvavan.chat.module.live.view.RechargeView;
import com.lorvavan.chat.module.live.view.VideoChatInputView;
import com.lorvavan.chat.ui.widgets.FloatLayout;
import com.lorvavan.chat.ui.widgets.RippleBackground;
import com.lorvavan.chat.ui.widgets.SwitchBox;
import com.lorvavan.chat.ui.widgets.drawable.RoundedImageView;
import com.lorvavan.chat.ui.widgets.statelistanimator.StateAnimatorImageView;

/**
 * Base of VideoChatFragmentBinding (views in constructor order).
 */
public abstract class VideoChatBinding extends ViewDataBinding {

    public final FrameLayout animContainer;
    public final ImageView askGiftImageView;
    public final TextView askGiftSendView;
    public final TextView askGiftTextView;
    public final FrameLayout askGiftView;
    /**
     * An included layout's binding rather than a View; code reaches that part's views through this
     * object's own fields.
     */
    public final FragmentConnectingBinding chatBar;
    public final FragmentConnectingBinding connecting; // = chatBar, under the name the screens use
    public final FrameLayout connectingPage;
    public final CountDownView countDownView;
    public final RippleBackground rippleView;
    public final EmojisView emojisView;
    public final EmojisView emojiView; // = emojisView, under the name the screens use
    public final FrameLayout flGiftAnimator;
    public final FloatLayout floatLayout;
    public final GiftsView giftsView;
    public final VideoChatInputView inputView;
    public final RoundedImageView avatarImage;
    /**
     * The numbered state-animator images are declared and passed in the order 1, 3, 5, 7, 4, 6, 2,
     * not by number, so constructor arguments must follow that order or images land in the wrong
     * fields.
     */
    public final StateAnimatorImageView stateAnimatorImageView;
    public final StateAnimatorImageView stateAnimatorImageView3;
    public final StateAnimatorImageView stateAnimatorImageView5;
    public final StateAnimatorImageView stateAnimatorImageView7;
    public final ImageView ivGiftAnimator;
    public final StateAnimatorImageView stateAnimatorImageView4;
    public final StateAnimatorImageView stateAnimatorImageView6;
    public final StateAnimatorImageView stateAnimatorImageView2;
    public final LinearLayout layoutButtons;
    public final RechargeView rechargeView;
    public final RechargeView coinsView; // = rechargeView, under the name the screens use
    public final MessageChatRecycleView messageList;
    public final SwitchBox switchBox;
    public final TextView tvBlur;
    public final TextView tvBlurHint;
    public final TextView tvCurrentTime;
    public final TextView timerText;
    public final TextView tvDuration; // = timerText, under the name the screens use
    public final TextView tvReportHint;
    public final View dividerView;
    public final FrameLayout videoFull;
    public final FrameLayout videoContainerLarge; // = videoFull, under the name the screens use
    public final View videoFullMask;
    public final FrameLayout videoWidget;
    public final FrameLayout videoContainerSmall; // = videoWidget, under the name the screens use
    /**
     * The waiting part's binding; three fields name it: bottomSheet, waitingVideo and
     * controlsLayout.
     */
    public final FragmentWaitingBinding bottomSheet;
    public final FragmentWaitingBinding waitingVideo; // = bottomSheet, under the name the screens use
    public final LinearLayout widgetsContent;

    /**
     * Left to subclasses; nothing in this class calls it.
     */
    public abstract void setPage();

    /** Re-runs every binding expression of the call screen at once. */
    public void refreshViews() {
        // invalidateAll only marks every expression dirty and schedules a pass;
        // executePendingBindings then runs the pass at once, so the views are current when
        // refreshViews returns instead of after the next frame.
        invalidateAll();
        executePendingBindings();
    }
    /** Views the screens reach by these names; found by id under the root. */
    public final android.widget.LinearLayout actionsLayout;
    public final android.widget.LinearLayout bottomContainer;
    public final android.widget.TextView coinsText;
    public final android.widget.FrameLayout connectedLayout;
    public final android.widget.ImageView connectingBackground;
    public final android.widget.LinearLayout controlLayout;
    public final android.widget.LinearLayout demandGiftButton;
    public final android.widget.ImageView emojiButton;
    public final android.widget.FrameLayout emojiContainer;
    public final android.widget.ImageView flipButton;
    public final android.widget.ImageView flipIcon;
    public final android.widget.LinearLayout footerLayout;
    public final android.widget.ImageView giftButton;
    public final android.widget.FrameLayout giftContainer;
    public final android.widget.TextView giftGuideText;
    public final android.widget.ImageView hangupButton;
    public final android.widget.FrameLayout hostLayout;
    public final com.lorvavan.chat.module.live.view.RechargeView inputCoinsView;
    public final android.widget.ImageView ivClose;
    public final com.lorvavan.chat.ui.widgets.drawable.RoundedImageView ivDemandGift;
    public final android.widget.ImageView ivRecharge;
    public final android.widget.ImageView messageButton;
    public final android.widget.LinearLayout operationLayout;
    public final android.widget.FrameLayout overlayLayout;
    public final android.widget.ImageView propImage;
    public final android.widget.ImageView reportButton;
    public final android.view.View shadowView;
    public final android.widget.ImageView switchCameraButton;
    public final android.widget.TextView tvDemandDesc;
    public final android.view.View rejectDialog;
    public final android.view.View hiddenX;
    public final android.widget.FrameLayout videoContainer;
    public final android.widget.ImageView backgroundImage;
    public final FragmentWaitingBinding controlsLayout; // = bottomSheet, under the name the ring screen uses


    public VideoChatBinding(Object bindingComponent, View root, FrameLayout animContainer, ImageView askGiftImageView, TextView askGiftSendView, TextView askGiftTextView, FrameLayout askGiftView, FragmentConnectingBinding chatBar, FrameLayout connectingPage, CountDownView countDownView, RippleBackground rippleView, EmojisView emojisView, FrameLayout flGiftAnimator, FloatLayout floatLayout, GiftsView giftsView, VideoChatInputView inputView, RoundedImageView avatarImage, StateAnimatorImageView stateAnimatorImageView, StateAnimatorImageView stateAnimatorImageView3, StateAnimatorImageView stateAnimatorImageView5, StateAnimatorImageView stateAnimatorImageView7, ImageView ivGiftAnimator, StateAnimatorImageView stateAnimatorImageView4, StateAnimatorImageView stateAnimatorImageView6, StateAnimatorImageView stateAnimatorImageView2, LinearLayout layoutButtons, RechargeView rechargeView, MessageChatRecycleView messageList, SwitchBox switchBox, TextView tvBlur, TextView tvBlurHint, TextView tvCurrentTime, TextView timerText, TextView tvReportHint, View dividerView, FrameLayout videoFull, View videoFullMask, FrameLayout videoWidget, FragmentWaitingBinding bottomSheet, LinearLayout widgetsContent) {
        // The id lookups below run right after super, before the argument fields are stored; they
        // read only root, so their order against those assignments does not matter.
        super(root, 0, bindingComponent);
        // findViewById returns null when the id is absent from the inflated layout, so any field
        // in this group is null on a layout that lacks that id. Each result is assigned through
        // findViewById's generic return type, so a view whose real class differs from the field's
        // type fails with a ClassCastException here.
        this.actionsLayout = root.findViewById(com.mumu.videochat.R.id.actions_layout);
        this.bottomContainer = root.findViewById(com.mumu.videochat.R.id.bottom_container);
        this.coinsText = root.findViewById(com.mumu.videochat.R.id.coins_text);
        this.connectedLayout = root.findViewById(com.mumu.videochat.R.id.connected_layout);
        this.connectingBackground = root.findViewById(com.mumu.videochat.R.id.connecting_background);
        this.controlLayout = root.findViewById(com.mumu.videochat.R.id.control_layout);
        this.demandGiftButton = root.findViewById(com.mumu.videochat.R.id.demand_gift_button);
        // Several field names differ from their ids: emojiButton is iv_emoji, giftButton is
        // iv_gift, messageButton is iv_message, reportButton is iv_report and switchCameraButton
        // is iv_camera_switch. Renaming an id in the layout needs the matching line here.
        this.emojiButton = root.findViewById(com.mumu.videochat.R.id.iv_emoji);
        this.emojiContainer = root.findViewById(com.mumu.videochat.R.id.emoji_container);
        this.flipButton = root.findViewById(com.mumu.videochat.R.id.flip_button);
        this.flipIcon = root.findViewById(com.mumu.videochat.R.id.flip_icon);
        this.footerLayout = root.findViewById(com.mumu.videochat.R.id.footer_layout);
        this.giftButton = root.findViewById(com.mumu.videochat.R.id.iv_gift);
        this.giftContainer = root.findViewById(com.mumu.videochat.R.id.gift_container);
        this.giftGuideText = root.findViewById(com.mumu.videochat.R.id.gift_guide_text);
        this.hangupButton = root.findViewById(com.mumu.videochat.R.id.hangup_button);
        this.hostLayout = root.findViewById(com.mumu.videochat.R.id.host_layout);
        // inputCoinsView comes from its own id lookup, separate from the rechargeView argument
        // that coinsView repeats.
        this.inputCoinsView = root.findViewById(com.mumu.videochat.R.id.input_coins_view);
        this.ivClose = root.findViewById(com.mumu.videochat.R.id.iv_close);
        this.ivDemandGift = root.findViewById(com.mumu.videochat.R.id.iv_demand_gift);
        this.ivRecharge = root.findViewById(com.mumu.videochat.R.id.iv_recharge);
        this.messageButton = root.findViewById(com.mumu.videochat.R.id.iv_message);
        this.operationLayout = root.findViewById(com.mumu.videochat.R.id.operation_layout);
        this.overlayLayout = root.findViewById(com.mumu.videochat.R.id.overlay_layout);
        this.propImage = root.findViewById(com.mumu.videochat.R.id.prop_image);
        this.reportButton = root.findViewById(com.mumu.videochat.R.id.iv_report);
        this.shadowView = root.findViewById(com.mumu.videochat.R.id.shadow_view);
        this.switchCameraButton = root.findViewById(com.mumu.videochat.R.id.iv_camera_switch);
        this.tvDemandDesc = root.findViewById(com.mumu.videochat.R.id.tv_demand_desc);
        // rejectDialog and hiddenX are typed as plain View, so any use of a subclass-specific
        // method needs a cast.
        this.rejectDialog = root.findViewById(com.mumu.videochat.R.id.reject_dialog);
        this.hiddenX = root.findViewById(com.mumu.videochat.R.id.hidden_x);
        this.videoContainer = root.findViewById(com.mumu.videochat.R.id.video_container);
        this.backgroundImage = root.findViewById(com.mumu.videochat.R.id.background_image);
        // From here each argument goes to its field in parameter order; a wrong position is caught
        // at build time only where types differ, and many here share FrameLayout, TextView or
        // ImageView.
        this.animContainer = animContainer;
        this.askGiftImageView = askGiftImageView;
        this.askGiftSendView = askGiftSendView;
        this.askGiftTextView = askGiftTextView;
        this.askGiftView = askGiftView;
        this.chatBar = chatBar;
        // Each second name copies a field already set just above; Java rejects reading a blank
        // final field before it is assigned, so a second name must stay below its source.
        this.connecting = this.chatBar;
        this.connectingPage = connectingPage;
        this.countDownView = countDownView;
        this.rippleView = rippleView;
        this.emojisView = emojisView;
        this.emojiView = this.emojisView;
        this.flGiftAnimator = flGiftAnimator;
        this.floatLayout = floatLayout;
        this.giftsView = giftsView;
        this.inputView = inputView;
        this.avatarImage = avatarImage;
        this.stateAnimatorImageView = stateAnimatorImageView;
        this.stateAnimatorImageView3 = stateAnimatorImageView3;
        this.stateAnimatorImageView5 = stateAnimatorImageView5;
        this.stateAnimatorImageView7 = stateAnimatorImageView7;
        this.ivGiftAnimator = ivGiftAnimator;
        this.stateAnimatorImageView4 = stateAnimatorImageView4;
        this.stateAnimatorImageView6 = stateAnimatorImageView6;
        this.stateAnimatorImageView2 = stateAnimatorImageView2;
        this.layoutButtons = layoutButtons;
        this.rechargeView = rechargeView;
        this.coinsView = this.rechargeView;
        this.messageList = messageList;
        this.switchBox = switchBox;
        this.tvBlur = tvBlur;
        this.tvBlurHint = tvBlurHint;
        this.tvCurrentTime = tvCurrentTime;
        this.timerText = timerText;
        // tvDuration and timerText hold one TextView; text set through either name shows under
        // both.
        this.tvDuration = this.timerText;
        this.tvReportHint = tvReportHint;
        this.dividerView = dividerView;
        this.videoFull = videoFull;
        // videoContainerLarge repeats videoFull and videoContainerSmall repeats videoWidget, so a
        // child added through either name of a pair lands in the same FrameLayout.
        this.videoContainerLarge = this.videoFull;
        this.videoFullMask = videoFullMask;
        this.videoWidget = videoWidget;
        this.videoContainerSmall = this.videoWidget;
        this.bottomSheet = bottomSheet;
        this.waitingVideo = this.bottomSheet;
        this.controlsLayout = this.bottomSheet;
        this.widgetsContent = widgetsContent;
    }
}
