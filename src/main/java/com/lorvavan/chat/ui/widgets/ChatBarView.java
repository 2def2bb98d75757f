/*
 * A chat bar widget for another person's profile. It shows a follow toggle, a chat button and a
 * scene area whose content is swapped with animated transitions between a no-relation, a liked and
 * a disliked button set. Callers set the target jid, and optionally the price, before init,
 * because init works out from that jid whether the target is an anchor. Follow state lives in
 * isFollowed: the caller's follow request reports back through setFollowResult, and a local
 * broadcast keeps every attached bar for the same jid in sync. Clicks in the scene go through
 * onClick to video chat, messaging, like or dislike requests, or, when opened from a card, finish
 * the host activity with a result code.
 */
package com.lorvavan.chat.ui.widgets;

import android.app.Activity;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.transition.ChangeBounds;
import android.transition.Fade;
import android.transition.Scene;
import android.transition.Transition;
import android.transition.TransitionManager;
import android.transition.TransitionSet;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.lorvavan.chat.base.VideoChatActivity;
import com.lorvavan.chat.module.api.ApiHelper;
import com.lorvavan.chat.module.billing.ui.coin.BuyCoinActivity;
import com.lorvavan.chat.module.chat.MessageChatActivity;
import com.lorvavan.chat.module.dialog.BlockedUserChecker;
import com.lorvavan.chat.module.like.LikeManager;
import com.lorvavan.chat.module.live.CloudAnchorDialogLauncher;
import com.lorvavan.chat.module.live.LiveActivity;
import com.lorvavan.chat.protocol.nano.VCProto;
import com.lorvavan.chat.ui.widgets.like.LikeButton;
import com.lorvavan.chat.utility.DeviceInfo;
import com.lorvavan.chat.utility.UIHelper;
import com.mumu.videochat.R;

import app.analytics.AnalyticsEvents;
import app.databinding.ActionButtonsBinding2;
import app.databinding.ButtonTextBinding2;
import app.databinding.FourButtonBinding;
import app.databinding.ImageButtonsBinding;
import app.databinding.LikeBinding;
import app.like.LikeListener;
import params.EventParams;
import tracking.EventTracker;
import session.SessionManager;

import java.util.LinkedList;

public class ChatBarView extends FrameLayout implements View.OnClickListener {
    /**
     * Follow state shown by followButton. It changes only when setFollowResult reports success or
     * when a follow broadcast arrives for targetJid.
     */
    private boolean isFollowed = false;

    // view bind
    public LikeBinding binding;

    // data
    private boolean targetIsAnchor;
    /**
     * Must be set before init, since init derives targetIsAnchor from it. While it is empty,
     * refreshActionsStatus does nothing.
     */
    private String targetJid;
    private String source;
    /**
     * Together with targetIsAnchor it selects one of the two pairings (user viewing an anchor,
     * anchor viewing a non-anchor) for which the bar is visible.
     */
    private boolean selfIsUser = true;
    /**
     * Stays -1 until setVideoChatPrice is called, and is passed unchanged to
     * LiveActivity.startLive.
     */
    private int videoChatPrice = -1;
    private boolean fromCard;
    /**
     * Comes from init; it is passed to startLive and removed from the launcher's shared list in
     * destroy.
     */
    private FragmentManager fragmentManager;

    // dialog
    private Dialog rechargeDialog;

    public ChatBarView(Context context) {
        this(context, null);
    }

    public ChatBarView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ChatBarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // attachToRoot is true, so the inflated layout becomes this view's child and binding
        // reaches the follow button, chat button and scene root.
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()),
                R.layout.view_chat_bar, this, true);
    }

    /**
     * Forces the button back to isFollowed; the blocked-user paths in init use this to undo a
     * toggle the button already showed.
     */
    private void updateFollowState() {
        // 更新关注状态
        binding.followButton.setLiked(isFollowed);
    }

    public void setFollowView(boolean follow) {
        this.isFollowed = follow;
        updateFollowState();
    }

    /**
     * The follow button is shown for exactly the pairings that also make the whole bar visible in
     * init.
     */
    private void initFollowView() {
        if (userToAnchor() || anchorToUser()) {
            binding.followButton.setVisibility(VISIBLE);
        } else {
            binding.followButton.setVisibility(GONE);
        }
    }

    /**
     * For example, selfIsUser true and targetIsAnchor true gives true. It cannot be true at the
     * same time as anchorToUser.
     */
    private boolean userToAnchor() {
        return selfIsUser && targetIsAnchor;
    }

    /**
     * True only when both flags are false, meaning an anchor is looking at a non-anchor.
     */
    private boolean anchorToUser() {
        return selfIsUser == false && targetIsAnchor == false;
    }

    public void setTargetJid(String jid) {
        this.targetJid = jid;
    }

    public void setVideoChatPrice(int price) {
        this.videoChatPrice = price;
    }

    /**
     * Inflates without a parent so the layout can become the new content of sceneRoot. Each call
     * creates fresh views, so click listeners are wired again every time.
     */
    private void gotoDisLikeScene(int duration) {
        ActionButtonsBinding2 actionButtonsBinding2 = DataBindingUtil.inflate(LayoutInflater.from(getContext()),
                R.layout.view_chat_bar_scene_disliked, null, false);
        actionButtonsBinding2.shareButton.setOnClickListener(this);
        actionButtonsBinding2.commentButton.setOnClickListener(this);
        actionButtonsBinding2.moreButton.setOnClickListener(this);
        actionButtonsBinding2.likeButton.setOnClickListener(this);
        animateScene(actionButtonsBinding2.root, duration);
    }

    /**
     * Same pattern as the disliked scene, but for the liked layout and its four buttons.
     */
    private void gotoLikeScene(int duration) {
        FourButtonBinding fourButtonBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()),
                R.layout.view_chat_bar_scene_liked, null, false);
        fourButtonBinding.shareButton.setOnClickListener(this);
        fourButtonBinding.likeButton.setOnClickListener(this);
        fourButtonBinding.moreButton.setOnClickListener(this);
        fourButtonBinding.backButton.setOnClickListener(this);
        animateScene(fourButtonBinding.root, duration);
    }

    private void gotoNoRelationScene(int duration) {
        ImageButtonsBinding imageButtonsBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()),
                R.layout.view_chat_bar_scene_no_relation, null, false);
        imageButtonsBinding.secondButton.setOnClickListener(this);
        imageButtonsBinding.thirdButton.setOnClickListener(this);
        imageButtonsBinding.fourthButton.setOnClickListener(this);
        imageButtonsBinding.firstButton.setOnClickListener(this);
        animateScene(imageButtonsBinding.root, duration);
    }

    /**
     * Used by init in card mode. It hides the fourth (video) button and the third (message) button
     * according to the server flags.
     */
    private void gotoNoRelationScene(int duration, boolean isVideoShow, boolean isMessageShow) {
        ImageButtonsBinding imageButtonsBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()),
                R.layout.view_chat_bar_scene_no_relation, null, false);
        imageButtonsBinding.secondButton.setOnClickListener(this);
        imageButtonsBinding.thirdButton.setOnClickListener(this);
        imageButtonsBinding.fourthButton.setOnClickListener(this);
        imageButtonsBinding.firstButton.setOnClickListener(this);
        if (!isVideoShow) imageButtonsBinding.fourthButton.setVisibility(GONE);
        if (!isMessageShow) imageButtonsBinding.thirdButton.setVisibility(GONE);
        animateScene(imageButtonsBinding.root, duration);
    }

    /**
     * ChangeBounds applies to every view, while Fade targets only the like and dislike icons. A
     * duration of 0 swaps the scene instantly (init, refreshActionsStatus); a user tap uses 300
     * ms.
     */
    private void animateScene(View nextSceneLayout, int duration) {
        // Construct our two transitions
        ChangeBounds bounds = new ChangeBounds();
        Transition fade = new Fade();
        fade.addTarget(R.id.iv_bar_card_like);
        fade.addTarget(R.id.iv_bar_card_dislike);

        TransitionSet set = new TransitionSet();
        set.addTransition(bounds);
        set.addTransition(fade);
        set.setDuration(duration);

        // Create a Scene representing our next layout
        Scene nextScene = new Scene(binding.sceneRoot, nextSceneLayout);

        // Replaces sceneRoot's children with nextSceneLayout while running the set.
        TransitionManager.go(nextScene, set);
    }

    public boolean getFollow() {
        return isFollowed;
    }

    /**
     * isFollowed still holds the state from before the request, so it picks the message. For
     * example, false with success shows follow_success and then becomes true. Analytics are logged
     * only for follow attempts. On failure, setLiked restores the old state, undoing the button's
     * own toggle.
     */
    public void setFollowResult(boolean isSuccess) {
        setFollowEnabled(true);
        if (isSuccess) {
            if (!isFollowed) {
                AnalyticsEvents.trackFollowResult(source, targetJid, true);
            }
            LBEToast.createToast(getContext(), isFollowed ? R.string.unfollow_success :
                    R.string.follow_success, Toast.LENGTH_SHORT).show();
            isFollowed = !isFollowed;
            binding.followButton.setEnabled(true);
            binding.followButton.setLiked(isFollowed);

            // Sent after the flip so that other bars for this jid receive the new state.
            sendFollowChangeBroadcast();
        } else {
            if (!isFollowed) {
                AnalyticsEvents.trackFollowResult(source, targetJid, false);
            }
            LBEToast.createToast(getContext(), isFollowed ? R.string.unfollow_fail :
                    R.string.follow_fail, Toast.LENGTH_SHORT).show();
            binding.followButton.setEnabled(true);
            binding.followButton.setLiked(isFollowed);
        }
    }

    /**
     * listener receives the follow toggles only after the blocked check below. fromCard changes
     * what the like and dislike buttons do in onClick.
     */
    public void init(String source, LikeListener listener, FragmentManager fragmentManager, boolean fromCard) {
        this.source = source;
        this.fragmentManager = fragmentManager;
        this.fromCard = fromCard;
        this.targetIsAnchor = SessionManager.isAnchorJid(targetJid);


        binding.followButton.setOnLikeListener(new LikeListener() {
            @Override
            public void onLike(LikeButton likeButton) {
                // For a blocked target, the toggle is reverted and the caller's listener is never
                // called.
                if (BlockedUserChecker.isBlocked(targetJid)) {
                    updateFollowState();
                    return;
                }

                listener.onLike(likeButton);
            }

            @Override
            public void onUnlike(LikeButton likeButton) {
                if (BlockedUserChecker.isBlocked(targetJid)) {
                    updateFollowState();
                    return;
                }

                listener.onUnlike(likeButton);
            }
        });

        updateMessageView();
        updateChatView();
        initFollowView();

        // Hidden for any other pairing, for example a user viewing another user.
        setVisibility(userToAnchor() || anchorToUser() ? VISIBLE : GONE);

        if (fromCard) {
            // If main info is unavailable, both flags stay false and the card scene shows neither
            // the video button nor the message button.
            VCProto.MainInfoResponse mainInfoResponse = SessionManager.getInstance().getMainInfoCopy();
            boolean isVideoShow = false;
            boolean isMessageShow = false;
            if (mainInfoResponse != null) {
                isVideoShow = mainInfoResponse.isDetailVideoButtonShow;
                isMessageShow = mainInfoResponse.isDetailMessageButtonShow;
            }
            gotoNoRelationScene(0, isVideoShow, isMessageShow);
        }
    }

    private void updateMessageView() {

    }

    /**
     * The label reads video_chat only for a user viewing an anchor; otherwise it reads messages.
     */
    private void updateChatView() {
        binding.chatButton.setCompoundDrawablesRelativeWithIntrinsicBounds(getMiddleDrawable(), null, null, null);
        binding.chatButton.setText(userToAnchor() ? R.string.video_chat : R.string.messages);
    }

    private Drawable getMiddleDrawable() {
        return getContext().getDrawable(userToAnchor() ? R.drawable.ic_video_chat : 2131232139);
    }

    public void setFollowEnabled(boolean enable) {
        binding.followButton.setEnabled(enable);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();

        // Registered while attached and unregistered on detach, so only bars on screen react to
        // follow changes. Any exception is printed and swallowed.
        try {
            LocalBroadcastManager.getInstance(getContext()).registerReceiver(followReceiver,
                    new IntentFilter("com.mumu.videochat.ACTION_FOLLOW_STATUS_CHANGE"));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDetachedFromWindow() {
        try {
            LocalBroadcastManager.getInstance(getContext()).unregisterReceiver(followReceiver);
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onDetachedFromWindow();
    }

    /**
     * Also hears this bar's own broadcast, which just sets the same value again. If the extra is
     * missing, the default keeps the current isFollowed.
     */
    private BroadcastReceiver followReceiver = new BroadcastReceiver() {
        @Override
        public final void onReceive(Context context, Intent intent) {
            if (intent != null && TextUtils.equals(intent.getAction(), "com.mumu.videochat.ACTION_FOLLOW_STATUS_CHANGE")) {
                String jid = intent.getStringExtra("EXTRA_JID");
                if (TextUtils.equals(jid, targetJid)) {
                    isFollowed = intent.getBooleanExtra("follow_state", isFollowed);
                    updateFollowState();
                }
            }
        }
    };

    private void sendFollowChangeBroadcast() {
        Intent intent = new Intent("com.mumu.videochat.ACTION_FOLLOW_STATUS_CHANGE");
        intent.putExtra("EXTRA_JID", targetJid);
        intent.putExtra("follow_state", isFollowed);
        LocalBroadcastManager.getInstance(getContext()).sendBroadcast(intent);
    }

    /**
     * Acts only when hosted by a VideoChatActivity. Coming from chat_page, it finishes so the user
     * returns to the existing chat instead of opening a second one.
     */
    private void startMessage() {
        if (getContext() instanceof VideoChatActivity) {
            if (TextUtils.equals(source, "chat_page")) {
                ((VideoChatActivity) getContext()).finish();
            } else {
                MessageChatActivity.start(getContext(), targetJid, source,
                        UIHelper.getRoot(getContext()));
            }
        }
    }

    /**
     * Logs a source-specific click event and a root-tagged event, then starts the live call. An
     * empty source falls back to star_video.
     */
    private void startVideoChat() {
        String starVideo = "star_video";
        String eventName;
        if (TextUtils.equals(source, starVideo)) {
            eventName = "event_star_video_click_video_chat";
            androidx.activity.h_2.q("star_jid", targetJid, eventName);
        } else {
            EventTracker.trackEvent("star_jid", targetJid, "source",
                    "card", "event_details_click_video_chat");
        }

        String root = UIHelper.getRoot(getContext());
        EventParams params = AnalyticsEvents.createBaseParams();
        params.put("root", root);
        AnalyticsEvents.sendEvent("event_user_click_video_chat", params);

        LiveActivity.startLive(getContext(), targetJid, !TextUtils.isEmpty(source) ? source : starVideo, fragmentManager,
                UIHelper.getRoot(getContext()), true, videoChatPrice);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        switch (id) {
            // When the pairing is not user-to-anchor, this button falls back to opening messages.
            // A blocked target makes the tap do nothing.
            case R.id.iv_bar_card_video_chat: {
                if (BlockedUserChecker.isBlocked(targetJid)) return;

                if (userToAnchor()) startVideoChat();
                else {
                    startMessage();
                }
                break;
            }
            case R.id.iv_bar_card_message:
                if (BlockedUserChecker.isBlocked(targetJid)) return;
                startMessage();
                break;
            // In card mode the result codes tell the caller which choice was made:
            // RESULT_FIRST_USER for like, RESULT_FIRST_USER + 1 for dislike. This path casts the
            // context to VideoChatActivity.
            case R.id.iv_bar_card_like:
                if (fromCard) {
                    ((VideoChatActivity) getContext()).setResult(Activity.RESULT_FIRST_USER);
                    ((VideoChatActivity) getContext()).onBackPressed();
                } else {
                    postLikeShipRequest(1);
                }
                break;
            case R.id.iv_bar_card_dislike:
                if (fromCard) {
                    ((VideoChatActivity) getContext()).setResult(Activity.RESULT_FIRST_USER + 1);
                    ((VideoChatActivity) getContext()).onBackPressed();
                } else {
                    postLikeShipRequest(2);
                }
                break;
        }
    }

    /**
     * type 1 means like and type 2 means dislike, as passed by onClick. With no network, only a
     * toast is shown and the scene does not change.
     */
    private void postLikeShipRequest(int type) {
        if (!DeviceInfo.isNetworkConnected(getContext())) {
            Toast.makeText(getContext(), getContext().getString(R.string.error_no_network_des), Toast.LENGTH_SHORT).show();
            return;
        }


        // The scene switches before the request is sent, so the bar shows the new state while the
        // request is still pending.
        if (type == 1) {
            //like
            gotoLikeScene(300);
        }

        if (type == 2) {
            //dislike
            gotoDisLikeScene(300);
        }

        // The request is tied to the activity's lifecycle through bindToLifecycle, and the result
        // goes to ChatBarView$RelationCallback.
        ApiHelper.requestChangeAnchorRelationShip(((VideoChatActivity) getContext()).bindToLifecycle(), 2, targetJid,
                type, new ChatBarView$RelationCallback());


    }

    /**
     * Reads the shared likedStates map: true means liked, false means disliked, and a missing or
     * null entry means no relation. For example, false with fromCard false selects the disliked
     * scene. Card mode always gets the no-relation scene.
     */
    public void refreshActionsStatus() {
        if(TextUtils.isEmpty(targetJid)){
            return;
        }
        boolean isLike = false;
        boolean isDislike = false;

        LikeManager likemanager = LikeManager.getInstance();
        if (likemanager.likedStates.containsKey(targetJid) && likemanager.likedStates.get(targetJid) != null && likemanager.likedStates.get(targetJid)) {
            isLike = true;
        }
        LikeManager dislikeManager = LikeManager.getInstance();
        if (dislikeManager.likedStates.containsKey(targetJid) && dislikeManager.likedStates.get(targetJid) != null && !dislikeManager.likedStates.get(targetJid)) {
            isDislike = true;
        }

        if ((!fromCard) && (isLike || isDislike)) {
            if (isLike) gotoLikeScene(0);
            else if (isDislike) gotoDisLikeScene(0);
            else gotoNoRelationScene(0);
        } else {
            gotoNoRelationScene(0);
        }
    }

    /**
     * Touches outside the dialog do not cancel it, so it closes through one of its two controls,
     * each of which logs its own event. Every call logs a shown event.
     */
    public void showRechargeCoins() {
        if (rechargeDialog == null) {
            ButtonTextBinding2 rechargeCoinsBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()),
                    R.layout.dialog_recharge_coins, null, false);
            rechargeCoinsBinding.button.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    rechargeDialog.dismiss();
                    BuyCoinActivity.start(getContext(), "message_coins_insufficient", "message_coins_insufficient");
                    EventTracker.trackEvent("star_jid", targetJid, "source", source, "event_video_chat_coins_insufficient_paid");
                }
            });
            rechargeCoinsBinding.icon.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    rechargeDialog.dismiss();
                    EventTracker.trackEvent("star_jid", targetJid, "source", source, "event_video_chat_coins_insufficient_close");
                }
            });
            rechargeDialog = new AlertDialog.Builder(getContext()).setView(rechargeCoinsBinding.root).create();
            rechargeDialog.setCanceledOnTouchOutside(false);
        }
        EventTracker.trackEvent("star_jid", targetJid, "source", source, "event_video_chat_coins_insufficient");
        rechargeDialog.show();
    }

    /**
     * Removes this bar's FragmentManager from the launcher's shared list; nothing is removed if
     * init never supplied one.
     */
    public void destroy() {
        CloudAnchorDialogLauncher instance = CloudAnchorDialogLauncher.getInstance();
        FragmentManager manager = fragmentManager;
        LinkedList<FragmentManager> fragmentManagers = instance.fragmentManagers;
        if (manager != null) {
            fragmentManagers.remove(manager);
        }
        fragmentManagers.size();
    }

    /**
     * Returns a button from a newly inflated layout that is not attached, not the one currently in
     * the scene.
     */
    public View getVideoView(){
        ImageButtonsBinding imageButtonsBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()),
                R.layout.view_chat_bar_scene_no_relation, null, false);
        return imageButtonsBinding.fourthButton;
    }
    /**
     * Same as getVideoView, but returns the message (third) button.
     */
    public View getMessageView(){
        ImageButtonsBinding imageButtonsBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()),
                R.layout.view_chat_bar_scene_no_relation, null, false);

        return imageButtonsBinding.thirdButton;
    }


}
