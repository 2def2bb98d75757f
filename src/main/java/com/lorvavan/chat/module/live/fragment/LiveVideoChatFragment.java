/*
 * Runs the in-call video chat screen. It inflates the call layout, wires the buttons and the
 * emoji, gift and message-input panels, and moves the UI through the call states held in the
 * inherited stateLiveData. Subclasses supply the presenter, panel setup, cover URL, blur flag and
 * VIP chat type through abstract hooks, which onCreateView calls before initPresenter and
 * bindListeners. When the call connects, onCallConnected switches to CONVERSATION, places the
 * local and remote renderers through the shared LivePreviewController, starts the presenter timer
 * and the reveal animation, and may send VIP exchange info. VIP status callbacks are posted to the
 * main handler to show or dismiss the ask and reject dialogs, and onDestroy removes the listeners
 * registered during setup.
 */
package com.lorvavan.chat.module.live.fragment;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Dialog;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ImageSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewAnimationUtils;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;

import co.weldania.core.dao.VideoHistoryInfo;
import co.weldania.xmpp.webrtc.xmpp.Call;
import co.weldania.xmpp.webrtc.xmpp.XMPPCallManager;

import com.lorvavan.chat.App;
import com.lorvavan.chat.model.UserProfile;
import com.lorvavan.chat.module.dialog.BlockedUserChecker;
import com.lorvavan.chat.module.dialog.ReportDialogFragment;
import com.lorvavan.chat.module.display.TransparentActionsActivity;
import com.lorvavan.chat.module.home.CallHistoryRecorder;
import com.lorvavan.chat.module.live.AnchorCoverTarget;
import com.lorvavan.chat.module.live.FadeInBitmapTarget;
import com.lorvavan.chat.module.live.CallStateListener;
import com.lorvavan.chat.module.live.CameraSwitchCallback;
import com.lorvavan.chat.module.live.CancelClickListener;
import com.lorvavan.chat.module.live.ConfirmClickListener;
import com.lorvavan.chat.module.live.LivePreviewController;
import com.lorvavan.chat.module.live.CloudAnchorAdapterItem;
import com.lorvavan.chat.module.live.LiveStateCallback;
import com.lorvavan.chat.module.live.LiveUiUtils;
import com.lorvavan.chat.module.live.LiveUtils;
import com.lorvavan.chat.module.live.RejectVipChatClickListener;
import com.lorvavan.chat.module.live.TextureFrameFilter;
import com.lorvavan.chat.module.live.adapter.MessageTypeAdapter;
import com.lorvavan.chat.module.live.present.BeautyIndexMapper;
import com.lorvavan.chat.module.live.present.MainInfoCallback;
import com.lorvavan.chat.module.live.present.ProfileErrorConsumer;
import com.lorvavan.chat.module.live.present.ProfileLoadedConsumer;
import com.lorvavan.chat.module.live.present.BeautyListObserver;
import com.lorvavan.chat.module.live.present.VideoChatPresenter;
import com.lorvavan.chat.module.live.view.ItemSelectListener;
import com.lorvavan.chat.module.notify.NotificationHelper;
import com.lorvavan.chat.module.notify.NotifyAction;
import com.lorvavan.chat.protocol.nano.VCProto;
import com.lorvavan.chat.ui.widgets.CardSwitchCallback;
import com.lorvavan.chat.ui.widgets.drawable.RoundedImageView;
import com.lorvavan.chat.utility.AnimationUtils2;
import com.lorvavan.chat.utility.Callback;
import com.lorvavan.chat.utility.DeviceInfo;
import com.lorvavan.chat.utility.ImageLoader;
import com.lorvavan.chat.utility.RippleAnimatorListener;
import com.lorvavan.chat.utility.UIHelper;
import com.lorvavan.chat.utility.ViewUpdateTask;
import com.mumu.videochat.R;

import app.analytics.AnalyticsEvents;
import rtc.PeerCallSession;
import common.CommonUtils;
import country.CountryUtils;
import app.databinding.ChatBarBinding;
import app.databinding.FrameImageBinding;
import databinding.PrivateChatBinding;
import databinding.PrivateChatRejectBinding;
import app.databinding.StateButtonBinding;
import app.databinding.VideoChatBinding;
import app.databinding.VideoMessageInputBinding;
import download.DownloadListener;
import download.DownloadManager;
import app.gift.ActivityEntryHolder;
import app.base.EntryHost;
import types.EntryType;
import im.ImManager;
import im.ProfileRequests;
import logging.Logger;
import app.chat.protocol.ChatMessage;
import prefs.PreferenceManager;
import prefs.PrefsHolder;
import com.lorvavan.chat.module.live.present.ErrorConsumer;
import request.ResultMapper;
import session.MainInfoListener;
import session.SessionManager;

import java.util.HashMap;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

import org.webrtc.CameraVideoCapturer;

/**
 * One instance acts as the click handler, frame-filter callback, VIP call listener, checkbox
 * listener, main-info listener and call-history checker. onActivityCreated, initPresenter and
 * bindListeners register it with LivePreviewController, SessionManager and CallHistoryRecorder,
 * and onDestroy removes those registrations.
 */
public abstract class LiveVideoChatFragment extends BaseCallFragment implements CardSwitchCallback,
        View.OnClickListener, TextureFrameFilter.FrameFilteredCallback, ItemSelectListener,
        PeerCallSession.VipCallListener, CompoundButton.OnCheckedChangeListener, MainInfoListener,
        CallHistoryRecorder.ChatChecker {
    public static final int INITIAL_VALUE = 0;

    /**
     * Taken from the elapsed-realtime clock, not the wall clock, in onActivityCreated, so it is
     * unaffected by changes to the system time.
     */
    public long createdTime;
    public MessageTypeAdapter adapter;
    public FrameImageBinding giftPanel;
    public VideoChatPresenter presenter;
    public VideoChatBinding binding;
    public VideoHistoryInfo videoHistory;
    public CallStateListener listener;
    public Integer rippleColor;
    public SharedPreferences preferences;
    /**
     * Set once the VIP exchange info has gone out. onCallConnected sets it from
     * LiveUtils.isVipChatEnabled, and onMainInfoChanged checks it so that a later main-info update
     * sends the exchange only if it was not sent at connect time.
     */
    public boolean vipExchangeSent;
    /**
     * Built lazily in onVipCall and then reused. The text and price it shows are fixed when it is
     * first built.
     */
    public AlertDialog askDialog;
    /**
     * Built lazily in onVipCall and cached. If no live activity exists it stays null, so building
     * is retried on the next matching status.
     */
    public AlertDialog rejectDialog;
    public String storyId;
    /**
     * Off-screen X for timerText, computed in onCallConnected from the timer's width and layout
     * direction. animateValue and hideTimer move the timer between this value and visibleX.
     */
    public int hiddenX;
    /**
     * On-screen X of timerText as laid out when the call connected. hideTimer compares the current
     * X exactly against this value.
     */
    public int visibleX;
    /**
     * Loaded from the "video_gift_guide_has_show" preference in onCreateView. It hides the guide
     * text and is set, and persisted, on the first gift-button click.
     */
    public boolean giftGuideShown;
    public boolean callAnswered;
    public String storyIdArg;
    public int step;
    public boolean overlayShown;
    /**
     * When true, endCall opens TransparentActionsActivity for an answered call whose contact is an
     * anchor jid.
     */
    public boolean openActionsOnEnd;
    /**
     * Chooses the layout arrangement in showVideoView. When true the remote renderer fills
     * hostLayout and the local one sits in overlayLayout; when false the two are swapped. A click
     * on the video widget toggles it.
     */
    public boolean videoExpanded = false;
    /**
     * Set only in onCallConnected. It gates the continue notification in onStop and the listener
     * removal in endCall.
     */
    public boolean callConnected = false;
    public final Logger logger = new Logger("LBE_D");
    /**
     * Wall-clock time in milliseconds of the last monitor report. onFrameFiltered uses it to space
     * out periodic reports.
     */
    public long lastMonitorTime = 0L;
    /**
     * -1 means no price was given. onCreateView overwrites it from the "price" argument whenever
     * arguments exist, and Bundle.getInt yields 0 for a missing key. So with arguments but no
     * price key, initPresenter sets emojiLimit to 0 and the price row stays hidden.
     */
    public int price = -1;
    /**
     * Copied to the presenter's giftLimit in initPresenter and shown as the price in the VIP ask
     * dialog.
     */
    public int maxPrice = 100;

    /**
     * Visibility callback attached to the emojis panel. Opening the panel fades the actions out
     * and slides the footer away. Closing it restores both only when innerOverlay is false. Either
     * flag keeps the layout in its overlay arrangement.
     */
    public final LiveStateCallback topVisionListener = new LiveStateCallback() {
        @Override
        public final void onStateChanged(int visibility, boolean overlay, boolean innerOverlay) {
            VideoChatBinding uiRef = binding;
            if (overlay) {
                AnimationUtils2.fadeAlpha(uiRef.actionsLayout, 0.0f).start();
                AnimationUtils2.animateFooter(false, uiRef.footerLayout, AnimationUtils2.getFooterTranslation(uiRef, false));
            } else if (!innerOverlay) {
                AnimationUtils2.fadeAlpha(uiRef.actionsLayout, 1.0f).start();
                AnimationUtils2.animateFooter(true, uiRef.footerLayout, AnimationUtils2.getFooterTranslation(uiRef, true));
            }
            // Passing overlay || innerOverlay keeps the layout shifted while an inner overlay is
            // still up, even though the footer and actions were not restored.
            AnimationUtils2.updateLayout(uiRef, overlay || innerOverlay);
            AnimationUtils2.notifyVisibility(uiRef, overlay);
        }
    };

    /**
     * Visibility callback for the message input. Instead of fading the actions, it shifts
     * actionsLayout by an offset derived from the input panel's height, so the actions stay
     * visible above the keyboard area.
     */
    public final LiveStateCallback chatVisionListener = new LiveStateCallback() {
        @Override
        public final void onStateChanged(int visibility, boolean overlay, boolean innerOverlay) {
            VideoChatBinding uiRef = binding;
            if (overlay) {
                View targetView = ((VideoMessageInputBinding) uiRef.inputView.binding).inputLayout;
                if (targetView.getHeight() == 0) {
                    // Wait for the input panel to be measured before computing the offset.
                    UIHelper.onViewPreDrawCallback(
                            targetView,
                            new ViewUpdateTask(visibility, uiRef, overlay)
                    );
                } else {
                    // Computed only once the input layout has a non-zero height, because the
                    // offset depends on that measured height.
                    final int offset = AnimationUtils2.computeOffset(uiRef, visibility);
                    AnimationUtils2.animateFooter(false, uiRef.footerLayout, AnimationUtils2.getFooterTranslation(uiRef, false));
                    AnimationUtils2.setOffset(offset, uiRef.actionsLayout);
                    AnimationUtils2.updateLayout(uiRef, overlay);
                }
            } else {
                // On close the footer slides back and the offset resets to 0, so actionsLayout
                // returns to its resting position whatever offset was applied before.
                AnimationUtils2.animateFooter(true, uiRef.footerLayout, AnimationUtils2.getFooterTranslation(uiRef, true));
                AnimationUtils2.setOffset(0, uiRef.actionsLayout);
                AnimationUtils2.updateLayout(uiRef, overlay);
            }
            AnimationUtils2.notifyVisibility(uiRef, overlay);
        }
    };

    /**
     * Same pattern as topVisionListener for the gift panel, except that the hide animation also
     * takes giftGuideText, so the guide moves together with the footer.
     */
    public final LiveStateCallback giftVisionListener = new LiveStateCallback() {
        @Override
        public final void onStateChanged(int visibility, boolean overlay, boolean innerOverlay) {
            VideoChatBinding uiRef = binding;
            if (overlay) {
                AnimationUtils2.animateFooter(
                        false,
                        uiRef.footerLayout,
                        AnimationUtils2.getFooterTranslation(uiRef, false),
                        uiRef.giftGuideText);
                AnimationUtils2.fadeAlpha(uiRef.actionsLayout, 0.0f).start();
            } else if (!innerOverlay) {
                AnimationUtils2.animateFooter(true, uiRef.footerLayout, AnimationUtils2.getFooterTranslation(uiRef, true));
                AnimationUtils2.fadeAlpha(uiRef.actionsLayout, 1.0f).start();
            }
            AnimationUtils2.updateLayout(uiRef, overlay || innerOverlay);
            AnimationUtils2.notifyVisibility(uiRef, overlay);
        }
    };

    /** Whether the call page is up, i.e. the call has connected. */
    public static boolean isCallPageActive(LiveVideoChatFragment host) {
        return host.callConnected;
    }

    /**
     * Removes the head of the presenter's prop queue. If the queue is then empty, it hides
     * bottomContainer and clears propImage and returns false. Otherwise it returns whatever
     * presenter.showNextProp(true) reports. For example, a queue of two props shrinks to one and
     * the next one is requested.
     */
    public static boolean advanceProp(LiveVideoChatFragment host) {
        host.presenter.propQueue.poll();
        boolean showingProp = false;
        if (host.presenter.propQueue.isEmpty()) {
            host.binding.bottomContainer.setVisibility(View.GONE);
            host.binding.propImage.setImageDrawable(null);
        } else {
            showingProp = host.presenter.showNextProp(true);
        }
        return showingProp;
    }

    /**
     * Does nothing without a presenter or with an empty anchor id. Otherwise it requests the
     * anchor's profile through ProfileRequests. The result goes to a ProfileLoadedConsumer holding
     * the presenter captured here, and failures go to ProfileErrorConsumer.
     */
    public final void loadProfile(String anchorId) {
        if (presenter == null || TextUtils.isEmpty(anchorId))
            return;
        VideoChatPresenter chatPresenter = presenter;
        ImManager.getInstance().getProfileService();
        kj.j_2 request = ProfileRequests.loadProfile(anchorId).d(uj.a_2.c);
        xi.b_2 mainScheduler = xi.a_2.a();
        vi.w_2 observed = new kj.i_2<>(request, mainScheduler);
        ProfileLoadedConsumer loadedConsumer = new ProfileLoadedConsumer(chatPresenter);
        ProfileErrorConsumer errorConsumer = new ProfileErrorConsumer();
        observed.a(new ej.g_2<>(loadedConsumer, errorConsumer));
    }

    /**
     * Creates the presenter through the subclass hook and registers its download listener under
     * the DownloadManager class lock, the same lock onDestroy takes to remove it. It also adds the
     * presenter as a session user listener. It runs from onCreateView after price has been read
     * from the arguments.
     */
    public void initPresenter() {
        VideoChatPresenter chatPresenter = createPresenter();
        presenter = chatPresenter;
        DownloadManager.getInstance();
        DownloadListener downloadListener = chatPresenter.downloadListener;
        if (downloadListener != null) {
            synchronized (DownloadManager.class) {
                DownloadManager.listeners.add(downloadListener);
            }
        }
        SessionManager.getInstance().addUserListener(chatPresenter);
        VideoChatPresenter target = presenter;
        // price is copied only when it is not the -1 sentinel. For example, price 20 gives
        // emojiLimit 20, while -1 leaves the presenter's own value. giftLimit always receives
        // maxPrice.
        int videoPrice = price;
        target.giftLimit = maxPrice;
        if (videoPrice != -1) {
            target.emojiLimit = videoPrice;
        }
    }

    /**
     * Overridable hook for control setup. By default it only wires the blur switch and coin text.
     */
    public void setupControls() {
        bindBlurSwitch();
    }

    /**
     * Animates an int from visibleX to hiddenX when hiding, or the reverse when showing, over 500
     * ms. ProgressAnimatorListener receives each value, and AnimatorEndListener is given the
     * callback to run when the animation ends.
     */
    public final void animateValue(final Callback callback, final boolean isHidden) {
        final ValueAnimator animator = isHidden
                ? ValueAnimator.ofInt(visibleX, hiddenX)
                : ValueAnimator.ofInt(hiddenX, visibleX);
        animator.addUpdateListener(new ProgressAnimatorListener(this));
        animator.addListener(new AnimatorEndListener(callback));
        animator.setDuration(500L);
        animator.start();
    }

    /**
     * Sends the VIP chat answer for the current call. getCallSid yields an empty string when no
     * call exists.
     */
    public void respondVipChat(Boolean isAgree) {
        XMPPCallManager.shared().responseVipChat(getCallSid(), isAgree);
    }

    /**
     * Rearranges the renderers for the requested mode. The Boolean tag on overlayLayout records
     * the mode currently applied, and it is set before the views are re-attached.
     */
    public final void showVideoView(boolean isMaskView) {
        if (!LiveUtils.isActivityAlive(getActivity()))
            return;
        Object tag = binding.overlayLayout.getTag();
        boolean showingMask = tag != null && (Boolean) tag;
        // Skips the rebuild when the tag already matches and the overlay has content. For example,
        // tag true, a request for true and one child in overlayLayout returns at once, leaving the
        // renderers in place. A missing tag or an empty overlay always forces a rebuild.
        if (tag != null && isMaskView == showingMask && binding.overlayLayout.getChildCount() > 0)
            return;
        videoExpanded = isMaskView;
        // Both containers are cleared first because a renderer view can have only one parent.
        // Attaching it while it is still held by the other layout would fail.
        binding.hostLayout.removeAllViews();
        binding.overlayLayout.removeAllViews();
        binding.overlayLayout.setTag(isMaskView);
        showVideoPanel(isMaskView);
        if (isMaskView)
            LivePreviewController.instance.attachRemoteView(binding.hostLayout, true);
        else
            LivePreviewController.instance.attachRemoteView(binding.overlayLayout, false);
    }

    /**
     * Marks the inherited isInitializing flag first. It sends an RTC terminate only when a call
     * object exists, then releases the call and runs endCall, so the UI teardown happens even
     * without a call.
     */
    public final void hangUp() {
        isInitializing.set(true);
        if (call != null)
            XMPPCallManager.shared().sendRtcTerminate(call.getSid());
        releaseCall();
        endCall();
    }

    /**
     * Removes the checked listener before setting the initial state, so setCheckedImmediately does
     * not reach onCheckedChanged. It then re-attaches the listener for user toggles.
     */
    public final void bindBlurSwitch() {
        binding.coinsText.setOnClickListener(this);
        binding.switchBox.setOnCheckedChangeListener(null);
        binding.switchBox.setCheckedImmediately(isBlurEnabled());
        binding.switchBox.setOnCheckedChangeListener(this);
    }

    /**
     * Places the local renderer in the container opposite to the remote one that showVideoView
     * uses. Mask mode puts local in overlayLayout, otherwise local goes in hostLayout.
     */
    public void showVideoPanel(boolean isMaskView) {
        if (isMaskView) {
            LivePreviewController.instance.attachLocalView(binding.overlayLayout, false);
        } else {
            LivePreviewController.instance.attachLocalView(binding.hostLayout, true);
        }
    }

    /**
     * Moves the state to NORMAL and records "call_end". It tracks the exit, cancels the continue
     * notification, broadcasts the end, detaches the remote renderer, optionally opens the actions
     * screen, and in the CALL or RING start modes also unhooks the local renderer and finishes the
     * activity.
     */
    public void endCall() {
        stateLiveData.setValue(CloudAnchorAdapterItem.NORMAL);
        state = "call_end";

        AtomicBoolean terminating = this.isTerminating;
        // getAndSet returns the previous value, so only the first caller that flips isTerminating
        // from false to true sends the exit-call analytics. Repeated endCall invocations do not
        // report twice.
        boolean needOverwriteExitCall = !terminating.getAndSet(true);
        if (needOverwriteExitCall) {
            AnalyticsEvents.trackExitCall(sourceTag, getCallSid(), state,
                    callAnswered, callExtras, getRootSource(), anchorStatus, extraParams);
        }

        if (callConnected) {
            SessionManager.getInstance().removeAccountInfoListener(null);
        }
        NotificationHelper.getInstance();
        // The notification id is the hashCode of the action's string form. onStart derives it the
        // same way, so both cancel the same notification.
        int notifyId = NotifyAction.VIDEO_CHAT_CONTINUE.toString().hashCode();
        try {
            NotificationManager manager = NotificationHelper.getNotificationManager();
            if (manager != null) {
                manager.cancel(notifyId);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Announces the end of the video through LocalBroadcastManager, so in-process receivers
        // registered for this action can react.
        androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(App.instance).sendBroadcast(new Intent("com.mumu.videochat.endVideo"));
        LivePreviewController controller = LivePreviewController.instance;
        View remoteView = controller.remoteRenderer;
        // LivePreviewController is a shared instance, so the remote renderer is removed from
        // whatever parent holds it to keep it from staying attached to this fragment's layout.
        if (remoteView != null && remoteView.getParent() != null) {
            ((ViewGroup) controller.remoteRenderer.getParent()).removeView(controller.remoteRenderer);
        }
        // The actions screen is opened only for an answered call to an anchor jid, with a non-null
        // activity and openActionsOnEnd set.
        if (callAnswered && SessionManager.isAnchorJid(contact)) {
            if (getActivity() != null) {
                Bundle bundle = new Bundle();
                if (openActionsOnEnd) {
                    bundle.putString("target_jid", contact);
                    bundle.putString("source", sourceTag);
                    bundle.putString("root", getRootSource());
                    Context activity = getActivity();
                    Intent intent = new Intent(activity, TransparentActionsActivity.class);
                    intent.putExtra("Actions", 2);
                    intent.putExtra("extra", bundle);
                    activity.startActivity(intent);
                }
            }
        }

        // isPaused and isDestroyed were set in onCreateView from the incoming CALL and RING
        // states. Only in those modes does ending the call tear down the controller hooks and
        // close the activity.
        if (isPaused || isDestroyed) {
            // Removal happens under the listeners lock, the same lock onActivityCreated takes when
            // adding.
            synchronized (controller.listeners) {
                controller.listeners.remove(this);
            }
            ViewGroup overlay = binding.overlayLayout;
            if (overlay != null) {
                View localView = controller.localRenderer;
                if (localView != null && localView.getParent() == overlay) {
                    overlay.removeView(controller.localRenderer);
                }
            }
            View localView = controller.localRenderer;
            // Once the local renderer has no parent, any pending message of the same kind is
            // removed first, so only one delayed message is queued, 1500 ms ahead.
            if (localView != null && localView.getParent() == null) {
                Handler handler = controller.handler;
                if (handler.hasMessages(1002)) {
                    handler.removeMessages(1002);
                }
                handler.sendMessageDelayed(handler.obtainMessage(1002), 1500);
            }
            if (LiveUtils.isActivityAlive(getActivity()))
                getActivity().finish();
        }
    }

    @Override
    public final void onFrameFiltered() {
        // Reports only during CONVERSATION and only when the local "report_monitor_status"
        // preference or the global "main_monitor_status" is "on". When the global setting is on,
        // its first-frame and interval values take precedence over the local preferences.
        if (stateLiveData.getValue() == CloudAnchorAdapterItem.CONVERSATION
                && ("on".equals(preferences.getString("report_monitor_status", "off"))
                || "on".equals(PreferenceManager.getInstance().getString("main_monitor_status")))) {
            int reportFirstFrame;
            int reportInterval;
            if ("on".equals(PreferenceManager.getInstance().getString("main_monitor_status"))) {
                reportFirstFrame =
                        PreferenceManager.getInstance().getInt("main_monitor_firstframe");
                reportInterval =
                        PreferenceManager.getInstance().getInt("main_monitor_interval");
            } else {
                // Unparsable stored values fall back to 10 for the first-frame delay and 30 for
                // the interval, both in seconds.
                try {
                    reportFirstFrame =
                            Integer.valueOf(preferences.getString("report_monitor_interval", "10"));
                } catch (Exception e) {
                    e.printStackTrace();
                    reportFirstFrame = 10;
                }
                try {
                    reportInterval =
                            Integer.valueOf(preferences.getString("report_monitor_interval", "30"));
                } catch (Exception e) {
                    e.printStackTrace();
                    reportInterval = 30;
                }
            }
            // Periodic report after the first one has gone out. For example, with a 30-second
            // interval and the last report at 100000 ms, the next report is allowed once the
            // current time passes 130000 ms.
            if (hasNotifiedConnect
                    && System.currentTimeMillis() - lastMonitorTime > reportInterval * 1000
                    && user != null) {
                long time = System.currentTimeMillis();
                String ip = "";
                try {
                    ip = SessionManager.getInstance().getMainInfoCopy().clientIp;
                } catch (Exception e) {
                    e.printStackTrace();
                }
                LivePreviewController.instance.configureMonitorReport(user.getEntityID(), ip, null);
                lastMonitorTime = System.currentTimeMillis();
            }

            // First report, sent once the connection has been established for at least
            // reportFirstFrame seconds. It runs after the periodic block, so the call that sets
            // hasNotifiedConnect never also sends a periodic report.
            if (!hasNotifiedConnect
                    && (System.currentTimeMillis() - establishedTime) >= reportFirstFrame * 1000
                    && user != null) {
                long time = System.currentTimeMillis();

                hasNotifiedConnect = true;
                String ip = "";
                try {
                    ip = SessionManager.getInstance().getMainInfoCopy().clientIp;
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    LivePreviewController.instance.configureMonitorReport(user.getEntityID(), ip, null);
                    lastMonitorTime = System.currentTimeMillis();
                } catch (Exception exception) {
                    exception.printStackTrace();
                }
            }
        }
    }

    /**
     * Fills the chat bar from the profile. A null profile yields an empty name and leaves the
     * avatar, cover and country unchanged, and SkipProfileLiveFragment instances do not reload the
     * profile. The ripple colour is taken from the avatar asynchronously.
     */
    @Override
    public void onUserProfileLoaded(UserProfile profile) {
        if (profile != null && !(this instanceof SkipProfileLiveFragment)) {
            loadProfile(profile.getJId());
        }
        binding.chatBar.nameText.setText(profile == null ? "" : profile.getName());
        RoundedImageView avatarView = binding.avatarImage;
        if (profile != null && !TextUtils.isEmpty(profile.getAvatarUrl())) {
            ((com.bumptech.glide.m_2) com.bumptech.glide.b_2.h(avatarView).k(profile.getAvatarUrl())
                    .j(R.drawable.ic_empty_conversation)).x(avatarView);
        }
        FragmentActivity activity = getActivity();
        String coverUrl = getCoverUrl(profile);
        ImageView coverImage = binding.chatBar.coverImage;
        if (!TextUtils.isEmpty(coverUrl)) {
            ImageLoader.loadBlurredBitmap(activity, coverUrl, 8, new FadeInBitmapTarget(activity, coverImage));
        }
        FragmentActivity colorActivity = getActivity();
        String avatarUrl = profile == null ? null : profile.getAvatarUrl();
        Callback<Integer> colorCallback = new Callback<Integer>() {
            @Override
            public final void onResult(Integer color) {
                // Null and zero are ignored, so the default colour set in onCreateView remains. An
                // empty avatar URL calls back with 0 on purpose, keeping that default.
                if (color != null && color.intValue() != 0) {
                    rippleColor = color;
                }
            }
        };
        if (TextUtils.isEmpty(avatarUrl)) {
            colorCallback.onResult(0);
        } else {
            ImageLoader.loadBitmap(colorActivity, avatarUrl, new AnchorCoverTarget(colorCallback));
        }
        if (profile != null && !TextUtils.isEmpty(profile.getCountryCode())) {
            binding.chatBar.countryLayout.setVisibility(View.VISIBLE);
            binding.chatBar.countryText.setText(CountryUtils.getCountryName(profile.getCountryCode()));
            binding.chatBar.countryFlag.setImageResource(CommonUtils.getCountryFlagRes(profile.getCountryCode()));
        }
        int pricePerMinute = price;
        // Only a positive price shows the row. Both 0, the Bundle default, and -1 hide it. For
        // example, price 30 formats video_per_min with 30.
        if (pricePerMinute > 0) {
            String priceText = App.instance.getString(R.string.video_per_min, Integer.valueOf(pricePerMinute));
            SpannableString spannable = new SpannableString(priceText);
            // "@" in the text is replaced by the coin icon.
            int indexOf = priceText.indexOf("@");
            // The span covers exactly the one "@" character, and the icon is scaled to 12 dp
            // square. A string without "@" is shown as plain text.
            if (indexOf >= 0) {
                Drawable drawable = App.instance.getResources().getDrawable(2131231309);
                drawable.setBounds(0, 0, DeviceInfo.dpToPx(12), DeviceInfo.dpToPx(12));
                spannable.setSpan(new ImageSpan(drawable, 1), indexOf, indexOf + 1, 17);
            }
            binding.chatBar.priceLayout.setVisibility(View.VISIBLE);
            binding.chatBar.priceText.setText(spannable);
        } else {
            binding.chatBar.priceLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Forwarded only while an activity implementing CallStateListener is attached, because
     * onDetach clears the listener.
     */
    @Override
    public final void onCallStarted() {
        if (listener != null)
            listener.onCallStarted();
    }

    /**
     * Switches to CONVERSATION before showVideoView, records the video start time, and starts the
     * presenter's timer and recharge check. The cast holds because createPresenter returns a
     * VideoChatPresenter.
     */
    @Override
    public void onCallConnected() {
        callConnected = true;
        callAnswered = true;
        state = "call_connected";
        stateLiveData.setValue(CloudAnchorAdapterItem.CONVERSATION);
        showVideoView(videoExpanded);
        AnimationUtils2.setViewVisibility(binding.connectedLayout, true);
        binding.connectedLayout.setVisibility(View.VISIBLE);
        if (listener != null) {
            listener.onConnected();
        }
        // getVideoHistory builds the record lazily on first use, so the start time is stored on
        // the same instance later reads return.
        getVideoHistory().setVideoStartTime(System.currentTimeMillis());

        VideoChatPresenter livePresenter = (VideoChatPresenter) presenter;
        // Timing uses elapsedRealtime, so the call timer is unaffected by wall-clock changes.
        // onDestroy removes the handler messages queued here.
        livePresenter.startTime = SystemClock.elapsedRealtime();
        livePresenter.updateElapsedTime();
        livePresenter.handler.sendEmptyMessage(2);

        binding.rippleView.setRippleColor(rippleColor);
        binding.rippleView.initView();
        int width = binding.timerText.getWidth();
        visibleX = (int) binding.timerText.getX();
        // Hides the timer one width off its edge. For example, X 300 and width 80 give 220 in
        // left-to-right layouts and 380 in right-to-left ones.
        hiddenX = DeviceInfo.isRtlLayout()
                ? visibleX + width
                : visibleX - width;
        binding.timerText.setX(hiddenX);
        FragmentActivity activity = getActivity();
        VideoChatBinding uiRef = binding;
        if (LiveUtils.isActivityAlive(activity)) {
            int[] location = new int[2];
            uiRef.avatarImage.getLocationInWindow(location);
            // Ripple target height is 40% of the screen height minus half the ripple height. For
            // example, a 2000 px screen and a 120 px dimension give 800 - 60 = 740.
            int giftPanelHeight = UIHelper.getScreenHeight(0.4f)
                    - (int) (App.instance.getResources().getDimensionPixelSize(R.dimen.avatar_ripple_height) / 2 + 0.5);
            // Adding 0.5 before the int cast rounds the avatar's horizontal centre to the nearest
            // pixel.
            int centerX = (int) (location[0] + uiRef.avatarImage.getWidth() / 2 + 0.5);
            int centerY = UIHelper.getScreenHeight(0.4f);
            var chatBar = uiRef.chatBar;
            ObjectAnimator alphaAnimator = AnimationUtils2.scaleAnimator(
                    chatBar.getRoot(),
                    600, new AccelerateDecelerateInterpolator(),
                    1.0f,
                    0.8f,
                    0);
            // The circular reveal shrinks from a radius equal to the screen height down to 60 dp,
            // centred on the avatar's X and at 40% of the screen height.
            float startRadius = UIHelper.getScreenHeight();
            float endRadius = DeviceInfo.dpToPx(60);
            View revealView = chatBar.revealView;
            // The reveal view's parent must be of the required reveal-container type. Otherwise an
            // IllegalArgumentException aborts the rest of onCallConnected, so the layout must keep
            // that parent.
            if (!(revealView.getParent() instanceof lh.a_2)) {
                throw new IllegalArgumentException("Parent must be instance of RevealViewGroup");
            }
            ((lh.a_2) revealView.getParent()).getViewRevealManager();
            Animator revealAnimator = ViewAnimationUtils.createCircularReveal(
                    revealView,
                    centerX,
                    centerY,
                    startRadius,
                    endRadius);
            ObjectAnimator translateAnimator = AnimationUtils2.translateAnimator(
                    uiRef.rippleView,
                    600, new AccelerateDecelerateInterpolator(),
                    uiRef.rippleView.getTranslationY(),
                    giftPanelHeight);
            revealAnimator.addListener(new RippleAnimatorListener(uiRef));
            revealAnimator.setDuration(600);
            // The reveal, the chat-bar scale and the ripple translation all run together for 600
            // ms, each with accelerate-decelerate easing.
            AnimationUtils2.playTogether(revealAnimator, alphaAnimator, translateAnimator).start();
        }
        LiveUtils.stopRingtone();

        // Only the local preference is checked here, not "main_monitor_status". The query's result
        // is ignored by ReportMonitorSubscriber.
        if ("on".equals(preferences.getString("report_monitor_status", "off"))) {
            ErrorConsumer errorConsumer = new ErrorConsumer();
            ReportMonitorSubscriber monitorSubscriber = new ReportMonitorSubscriber();
            CommonUtils.requestAsync(CommonUtils.getApiService().getQueryReportMonitorIQ().toObservable(),
                    new ResultMapper<>(), errorConsumer, monitorSubscriber);
        }

        // Sends the VIP exchange info now if VIP chat is enabled. If it is not, onMainInfoChanged
        // retries later once main info reports it enabled.
        vipExchangeSent = LiveUtils.isVipChatEnabled();
        if (vipExchangeSent) {
            XMPPCallManager.shared().sendVipChatExchangeInfo(getCallSid(), true);
        }

        EntryType entryType = EntryType.ENTRY_TYPE_CHAT;
        // The chat entry is bound only when a current holder exists and the entry for
        // ENTRY_TYPE_CHAT exists and is available.
        boolean isAdAvailable = ActivityEntryHolder.current != null
                && ActivityEntryHolder.current.getEntry(entryType) != null
                && ActivityEntryHolder.current.getEntry(entryType).isAvailable();
        if (isAdAvailable && binding.getRoot() != null) {
            ActivityEntryHolder.current.getEntry(entryType).bind((ViewGroup) binding.getRoot(), null, getAdParams());
        }

        // The free-call countdown runs only when the session flag is set. The time is scaled by
        // 1000: for example, userFreeCallTime 45 gives 45000, and missing main info uses 60,
        // giving 60000.
        if (SessionManager.getInstance().isFlagSet()) {
            binding.countDownView.start(
                    (SessionManager.getInstance().mainInfo == null ? 60
                            : SessionManager.getInstance().mainInfo.userFreeCallTime) * 1000
            );
        }
    }

    /**
     * The listener is notified before endCall, which may finish the activity in the CALL or RING
     * start modes.
     */
    @Override
    public void onCallEnded(String fromID) {
        if (listener != null)
            listener.onEnded();
        endCall();
    }

    /**
     * Must run after onCreateView, because presenter.targetJid is written here. It registers this
     * instance with the shared controller and loads the preferences that onFrameFiltered and
     * onCallConnected read.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        presenter.targetJid = contact;
        LivePreviewController controller = LivePreviewController.instance;
        // Adding under the listeners lock matches the synchronized removal in endCall.
        synchronized (controller.listeners) {
            controller.listeners.add(this);
        }
        controller.frameListeners.add(this);
        createdTime = SystemClock.elapsedRealtime();
        preferences = PrefsHolder.instance.get();
    }

    /**
     * The host activity becomes the listener only if it implements CallStateListener. Otherwise
     * listener stays null and the forwarding calls are skipped.
     */
    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof CallStateListener) {
            listener = (CallStateListener) context;
        }
    }

    @Override
    public final void onCallTerminate(final String message,
                                      final long startTime,
                                      final String historySource,
                                      final String historyRoot,
                                      final long historyStartTime) {
        super.onCallTerminate(message, startTime, historySource, historyRoot, historyStartTime);
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isCheckedNow) {

    }

    /**
     * Dispatches clicks by view id. Ids not handled here fall to the default branch and do
     * nothing.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_camera_switch: {
                VideoChatPresenter chatPresenter = presenter;
                // presenter.loading prevents re-entry: a second click while it is already true
                // does nothing. The failure paths report to BeautyListObserver instead of
                // throwing.
                if (chatPresenter.loading.getAndSet(true)) {
                    break;
                }
                LivePreviewController controller = LivePreviewController.instance;
                BeautyListObserver switchCallback = new BeautyListObserver(chatPresenter);
                CameraVideoCapturer capturer = LivePreviewController.cameraCapturer;
                if (capturer == null) {
                    switchCallback.onFailure(new Exception("No camera is open so far, so cannot switch the camera"));
                    break;
                }
                if (controller.switchingCamera) {
                    switchCallback.onFailure(new Exception("Camera is switching."));
                    break;
                }
                // switchingCamera is set before the asynchronous switch starts, so a second click
                // during the switch is rejected with a failure. CameraSwitchCallback receives the
                // controller for when the switch completes.
                controller.switchingCamera = true;
                capturer.switchCamera(new CameraSwitchCallback(controller, switchCallback));
                break;
            }
            case R.id.iv_emoji:
                binding.emojisView.showView();
                break;
            case R.id.iv_gift: {
                if (!giftGuideShown) {
                    giftGuideShown = true;
                    // The preference is written only on the first click, and giftGuideShown keeps
                    // later clicks from writing it again.
                    PreferenceManager.getInstance().putBoolean("video_gift_guide_has_show", true);
                }
                binding.giftsView.showView();
                androidx.collection.ArrayMap params = AnalyticsEvents.createBaseParams();
                VCProto.UserInfo userInfo = SessionManager.getInstance().getUserInfoCopy();
                // "is_user" is "false" only when user info exists with role 1. Missing user info
                // counts as a user.
                params.put("is_user", String.valueOf(!(userInfo != null && userInfo.role == 1)));
                AnalyticsEvents.sendEvent("event_video_chat_click_gift_menu", params);
                break;
            }
            case R.id.iv_message:
                binding.inputView.showView();
                break;
            case R.id.iv_report:
                // For a blocked contact the method returns at once and no report dialog opens.
                if (BlockedUserChecker.isBlocked(contact)) {
                    return;
                }
                ReportDialogFragment.newInstance(contact, "star_video").show(getFragmentManager(), "ReportFragment");
                break;
            case R.id.sb_blur:
            case R.id.tv_blur:
                // Toggling the switch fires the checked listener attached in bindBlurSwitch.
                binding.switchBox.setChecked(!binding.switchBox.isChecked());
                break;
            case R.id.video_widget:
                videoExpanded = !videoExpanded;
                showVideoView(videoExpanded);
                break;
            default:
                break;
        }
    }

    /**
     * Reads the arguments, runs the subclass panel hooks, prepares the message list, and derives
     * the isPaused and isDestroyed flags from the incoming state. The order matters: bindListeners
     * needs the presenter from initPresenter, and both follow setupControls.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_live, container, false);
        if (getArguments() != null) {
            storyIdArg = getArguments().getString("story_id");
            step = getArguments().getInt("step");
            price = getArguments().getInt("price");
        }
        binding.refreshViews();
        View coinsText = binding.coinsText;
        initLeftPanel();
        coinsText.setVisibility(View.VISIBLE);
        View switchBox = binding.switchBox;
        // initLeftPanel is called a second time here, so implementations run twice per view
        // creation.
        initLeftPanel();
        switchBox.setVisibility(View.VISIBLE);
        View hangupButton = binding.hangupButton;
        initBottomPanel();
        hangupButton.setVisibility(View.VISIBLE);
        View flipButton = binding.flipButton;
        initRightPanel();
        flipButton.setVisibility(View.VISIBLE);
        View giftButton = binding.giftButton;
        initMessagePanel();
        giftButton.setVisibility(View.VISIBLE);
        giftGuideShown = PreferenceManager.getInstance().getBoolean("video_gift_guide_has_show");
        // The gift guide shows only until the first gift click has stored the preference.
        binding.giftGuideText.setVisibility(giftGuideShown ? View.GONE : View.VISIBLE);
        TextView guideText = binding.giftGuideText;
        initGuideText();
        guideText.setText(R.string.guide_send_gift);
        // The list stacks from its end, and the decoration spaces items by 6 dp in both
        // directions.
        binding.messageList.setLayoutManager(UIHelper.getStackEndSpeedyLinearLayoutManager(getActivity()));
        int spanSize = DeviceInfo.dpToPxInContext(getActivity(), 6);
        binding.messageList.addItemDecoration(new GridSpacingDecoration(spanSize, spanSize));
        adapter = new MessageTypeAdapter();
        binding.messageList.setAdapter(adapter);
        sourceTag = LiveUtils.getSourceOrDefault(getArguments());
        stateLiveData.setValue((CloudAnchorAdapterItem) getArguments().getSerializable("EXTRA_CONVER_STATE"));
        // Starting in CALL sets isPaused and starting in RING sets isDestroyed. Those two flags
        // later make endCall finish the activity, and isPaused also makes the video history type
        // 2.
        isPaused = (stateLiveData.getValue() == CloudAnchorAdapterItem.CALL);
        isDestroyed = stateLiveData.getValue() == CloudAnchorAdapterItem.RING;
        rippleColor = getResources().getColor(R.color.ripple_color_default);
        setupControls();
        initPresenter();
        bindListeners();
        VideoChatPresenter chatPresenter = presenter;
        // The beauty-index subscription is added to the presenter's disposables, so
        // LiveUtils.disposeAll in onDestroy ends it along with the others.
        Set disposables = chatPresenter.disposables;
        jj.u_2 beautyIndexSource = vi.p_2.i("selected_beauty_index");
        BeautyIndexMapper beautyIndexMapper = new BeautyIndexMapper();
        disposables.add(CommonUtils.subscribe(new jj.v_2<>(beautyIndexSource, beautyIndexMapper),
                new BeautyListObserver(chatPresenter), new ErrorConsumer()));
        SessionManager.getInstance().getMainInfoAsync(new MainInfoCallback(chatPresenter));
        return binding.getRoot();
    }

    /**
     * Drains the presenter's prop, message and effect queues, disposes its subscriptions, removes
     * its handler messages, and unregisters every listener added in initPresenter,
     * onActivityCreated and bindListeners. Each presenter step is skipped when no presenter was
     * created.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (binding != null) {
            binding.inputView.destroy();
            binding.giftsView.destroy();
        }
        VideoChatPresenter chatPresenter = presenter;
        if (chatPresenter != null) {
            VideoChatPresenter livePresenter = (VideoChatPresenter) chatPresenter;
            livePresenter.propQueue.clear();
            livePresenter.messageQueue.clear();
            livePresenter.effectQueue.clear();
            LiveUtils.disposeAll(livePresenter.disposables);
            Handler handler = livePresenter.handler;
            handler.removeMessages(1);
            SessionManager.getInstance().removeUserListener(livePresenter);
            DownloadManager.getInstance();
            DownloadListener downloadListener = livePresenter.downloadListener;
            if (downloadListener != null) {
                // The download listener is removed under the same DownloadManager class lock used
                // when it was added.
                synchronized (DownloadManager.class) {
                    DownloadManager.listeners.remove(downloadListener);
                }
            }
            ImManager.getInstance().getCallbacks().listeners.remove(livePresenter);
            // Clears the IM manager's current callback along with this presenter's entry, so no
            // messages reach a destroyed screen.
            ImManager.getInstance().currentCallback = null;
            handler.removeMessages(2);
        }
        if (binding != null)
            binding.floatLayout.stopFloat();
        LivePreviewController controller = LivePreviewController.instance;
        controller.detachLocalView();
        controller.frameListeners.remove(this);
        controller.removeCallListener(this);
        SessionManager.getInstance().removeMainInfoListener(this);
        // Run last so the input method manager no longer holds on to this activity after the
        // fragment is destroyed.
        UIHelper.fixInputMethodManagerLeak(getActivity());
        CallHistoryRecorder.getInstance().checkers.remove(this);
    }

    /**
     * Clearing the listener stops call events from reaching an activity that is no longer
     * attached.
     */
    @Override
    public final void onDetach() {
        super.onDetach();
        listener = null;
    }

    /**
     * Posts a RippleStopRunnable to the main handler with zero delay, so the connect ripple ends
     * after the current message, and starts the float layout, which onDestroy stops.
     */
    @Override
    public void onFirstFrameRendered() {
        RippleStopRunnable rippleStopRunnable = new RippleStopRunnable(this);
        LiveUtils.getMainHandler().removeCallbacks(rippleStopRunnable);
        LiveUtils.getMainHandler().postDelayed(rippleStopRunnable, 0L);
        binding.floatLayout.startFloat();
    }

    @Override
    public final void onRtcConnected(String fromID) {

    }

    @Override
    public final void onStart() {
        super.onStart();
        // Renderers are re-attached only while the fragment is visible, using the current
        // videoExpanded mode.
        if (!isHidden()) {
            showVideoView(videoExpanded);
        }

        presenter.resume();

        NotificationHelper.getInstance();
        int notifyId = NotifyAction.VIDEO_CHAT_CONTINUE.toString().hashCode();
        // Cancels the continue notification that onStop may have posted, using the same
        // hashCode-based id as endCall.
        try {
            NotificationManager manager = NotificationHelper.getNotificationManager();
            if (manager != null) {
                manager.cancel(notifyId);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onStop() {
        super.onStop();
        // The continue notification is posted only for a connected call with a known user, a
        // non-empty name and a non-empty contact. The ringtone is stopped in every case.
        if (callConnected) {
            if (user != null) {
                NotificationHelper.getInstance();
                String title = user.getName();
                String caller = contact;
                if (!TextUtils.isEmpty(title) && !TextUtils.isEmpty(caller)) {
                    HashMap map = new HashMap<>();
                    map.put("notify_title", title);
                    map.put("notify_caller", caller);
                    map.put("notify_context",
                            App.instance.getResources().getString(R.string.notification_video_chat_desc));
                    map.put("notify_action", NotifyAction.VIDEO_CHAT_CONTINUE.toString());
                    NotificationHelper.showMessageNotification(map,
                            BitmapFactory.decodeResource(App.instance.getResources(), R.mipmap.ic_launcher),
                            false);
                }
            }
        }
        LiveUtils.stopRingtone();
    }

    /**
     * Ignored when VIP chat is disabled, when status is null, or when callSid does not match the
     * current call. A call with an empty sid never matches.
     */
    @Override
    public final void onVipCall(final String callSid, final Call.VipCallStatus status) {
        if (!LiveUtils.isVipChatEnabled())
            return;

        if (status == null)
            return;
        boolean sameCall = call != null
                && !TextUtils.isEmpty(call.getSid())
                && TextUtils.equals(call.getSid(), callSid);
        if (!sameCall)
            return;

        // The dialog work runs on the handler from LiveUtils.getMainHandler with zero delay, so it
        // runs after the current message rather than inline.
        Runnable runnable = new Runnable() {
            @Override
            public final void run() {
                // Each branch dismisses the other dialog before showing its own. Branch 1 only
                // dismisses both dialogs.
                switch (status.ordinal()) {
                    case 1:
                        LiveUtils.dismissDialogs(null, rejectDialog, askDialog);
                        break;
                    case 2: {
                        LiveUtils.dismissDialogs(null, askDialog);
                        if (rejectDialog == null) {
                            FragmentActivity activity = getActivity();
                            String source = sourceTag;
                            refreshSession();
                            String targetJid = contact;
                            AlertDialog newRejectDialog;
                            // Without a live activity the dialog stays null, nothing is shown, and
                            // no show event is tracked.
                            if (activity == null || !LiveUtils.isActivityAlive(activity)) {
                                newRejectDialog = null;
                            } else {
                                PrivateChatRejectBinding rejectBinding = DataBindingUtil.inflate(LayoutInflater.from(activity),
                                        R.layout.dialog_private_chat_reject, null, false);
                                AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.BaseDialog)
                                        .setView(rejectBinding.getRoot());
                                // Not cancelable, so only the confirm button, through
                                // RejectVipChatClickListener, closes it.
                                builder.setCancelable(false);
                                newRejectDialog = builder.create();
                                LiveUiUtils.setFullScreen(newRejectDialog);
                                SpannableStringBuilder content = LiveUiUtils.buildQuotedText(R.string.vip_chat_content_rejected);
                                rejectBinding.contentText.setText(content);
                                rejectBinding.confirmButton.setOnClickListener(
                                        new RejectVipChatClickListener(targetJid, source, newRejectDialog));
                            }
                            rejectDialog = newRejectDialog;
                        }
                        Dialog shownRejectDialog = rejectDialog;
                        if (shownRejectDialog != null) {
                            shownRejectDialog.show();
                            AnalyticsEvents.trackEventWithSourceAndTarget("event_vip_chat_rejected_dialog_show", contact, sourceTag);
                        }
                        break;
                    }
                    case 0: {
                        LiveUtils.dismissDialogs(null, rejectDialog);
                        // Built only once per fragment, so the chat type, price and texts chosen
                        // here stay fixed for later statuses.
                        if (askDialog == null) {
                            FragmentActivity activity = getActivity();
                            LiveUiUtils.ChatMessageType chatType = getVipChatType();
                            String source = sourceTag;
                            refreshSession();
                            String targetJid = contact;
                            BooleanResultListener resultListener = new BooleanResultListener(LiveVideoChatFragment.this);
                            int chatPrice = maxPrice;
                            AlertDialog newAskDialog = null;
                            buildDialog:
                            {
                                if (activity != null && LiveUtils.isActivityAlive(activity)) {
                                    PrivateChatBinding chatBinding = DataBindingUtil.inflate(LayoutInflater.from(activity),
                                            R.layout.dialog_private_chat, null, false);
                                    SpannableStringBuilder title = LiveUiUtils.buildQuotedText(R.string.vip_chat_title);
                                    // The price comes from maxPrice. For example, 100 formats
                                    // video_chat_price with 100, and the result is highlighted
                                    // within the content text.
                                    String priceText = activity.getString(R.string.video_chat_price, Integer.valueOf(chatPrice));
                                    String acceptEvent = "event_vip_chat_invite_dialog_click_ok";
                                    String rejectEvent;
                                    String positiveText;
                                    String negativeText;
                                    CharSequence content;
                                    String mention;
                                    switch (chatType) {
                                        // Send types use invite/cancel with the invite events.
                                        // Receive types use accept/reject and replace the default
                                        // accept event.
                                        case USER_SEND:
                                            positiveText = activity.getString(R.string.invite);
                                            negativeText = activity.getString(R.string.cancel);
                                            content = LiveUiUtils.buildMentionText(activity,
                                                    activity.getString(R.string.tv_hot_chat_user_price, priceText), priceText);
                                            mention = activity.getString(R.string.tv_hot_chat_user_send);
                                            rejectEvent = "event_vip_chat_invite_dialog_click_cancel";
                                            break;
                                        case ANCHOR_SEND:
                                            positiveText = activity.getString(R.string.invite);
                                            negativeText = activity.getString(R.string.cancel);
                                            content = LiveUiUtils.buildMentionText(activity,
                                                    activity.getString(R.string.tv_hot_chat_anchor_price, priceText), priceText);
                                            mention = activity.getString(R.string.tv_hot_chat_anchor_send);
                                            rejectEvent = "event_vip_chat_invite_dialog_click_cancel";
                                            break;
                                        case USER_RECEIVE:
                                            rejectEvent = "event_vip_chat_ask_dialog_click_reject";
                                            positiveText = activity.getString(R.string.accept);
                                            negativeText = activity.getString(R.string.reject);
                                            content = LiveUiUtils.buildMentionText(activity,
                                                    activity.getString(R.string.tv_hot_chat_user_price, priceText), priceText);
                                            mention = activity.getString(R.string.tv_hot_chat_user_receive);
                                            acceptEvent = "event_vip_chat_ask_dialog_click_accept";
                                            break;
                                        case ANCHOR_RECEIVE:
                                            rejectEvent = "event_vip_chat_ask_dialog_click_reject";
                                            positiveText = activity.getString(R.string.accept);
                                            negativeText = activity.getString(R.string.reject);
                                            content = LiveUiUtils.buildMentionText(activity,
                                                    activity.getString(R.string.tv_hot_chat_anchor_price, priceText), priceText);
                                            mention = activity.getString(R.string.tv_hot_chat_anchor_receive);
                                            acceptEvent = "event_vip_chat_ask_dialog_click_accept";
                                            break;
                                        // Any other chat type leaves the labelled block with a
                                        // null dialog, so nothing is shown or tracked.
                                        default:
                                            newAskDialog = null;
                                            break buildDialog;
                                    }
                                    AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.BaseDialog)
                                            .setView(chatBinding.getRoot());
                                    builder.setCancelable(false);
                                    newAskDialog = builder.create();
                                    LiveUiUtils.setFullScreen(newAskDialog);

                                    chatBinding.setTitle(title);
                                    chatBinding.setContent(content);
                                    chatBinding.setTip(mention);

                                    StateButtonBinding buttonsBinding = chatBinding.buttons;
                                    buttonsBinding.setNegativeText(negativeText);
                                    buttonsBinding.setPositiveText(positiveText);
                                    // Both buttons share one BooleanResultListener bound to this
                                    // fragment, along with the dialog and their own analytics
                                    // event names.
                                    buttonsBinding.positiveButton.setOnClickListener(
                                            new ConfirmClickListener(acceptEvent, targetJid, source, resultListener, newAskDialog));
                                    buttonsBinding.negativeButton.setOnClickListener(
                                            new CancelClickListener(rejectEvent, targetJid, source, resultListener, newAskDialog));
                                }
                            }
                            askDialog = newAskDialog;
                        }
                        Dialog shownAskDialog = askDialog;
                        if (shownAskDialog != null) {
                            shownAskDialog.show();
                            AnalyticsEvents.trackEventWithSourceAndTarget("event_vip_chat_ask_dialog_show", contact, sourceTag);
                        }
                        break;
                    }
                    default:
                        break;
                }
            }
        };
        LiveUtils.getMainHandler().removeCallbacks(runnable);
        LiveUtils.getMainHandler().postDelayed(runnable, 0L);
    }

    /**
     * Analytics only. It records whether the target and this client support VIP chat, and changes
     * no state.
     */
    @Override
    public final void onVipCallInfo(String callSid, boolean targetSupported) {
        String targetJid = contact;
        String source = this.sourceTag;
        boolean supported = LiveUtils.isVipChatEnabled();
        androidx.collection.ArrayMap params = androidx.activity.h_2.k("source", source, "target_jid", targetJid);
        params.put("is_target_support", String.valueOf(targetSupported));
        params.put("is_support", String.valueOf(supported));
        AnalyticsEvents.sendEvent("event_vip_chat_support_check", params);
    }

    @Override
    public final boolean shouldIntercept() {
        return true;
    }

    /**
     * Returns an empty string when no call exists, which callers pass on to the call manager and
     * to analytics.
     */
    public final String getCallSid() {
        if (call != null)
            return call.getSid();
        return "";
    }

    /**
     * Lets VIP support enabled by a later main-info update still send the exchange info exactly
     * once, guarded by vipExchangeSent.
     */
    @Override
    public final void onMainInfoChanged(VCProto.MainInfoResponse response) {
        if (vipExchangeSent) {
            return;
        }
        if (LiveUtils.isVipChatEnabled()) {
            vipExchangeSent = true;
            XMPPCallManager.shared().sendVipChatExchangeInfo(getCallSid(), true);
        }
    }

    /**
     * Built lazily and then cached. userId is 0 without a user, and the video type is 2 in the
     * CALL start mode, otherwise 1. Values that change after the first call are not reflected.
     */
    public final VideoHistoryInfo getVideoHistory() {
        if (videoHistory == null) {
            videoHistory = VideoHistoryInfo.Builder
                    .newBuilder()
                    .withJId(contact)
                    .withUserId(user == null ? 0L : user.getId().longValue())
                    .withVideoType(isPaused ? 2 : 1)
                    .build();
        }
        return videoHistory;
    }

    /**
     * Appends the message and notifies the insertion at the last index before scrolling there. For
     * example, three items become four, and both the insert and the scroll target position 3.
     */
    @Override
    public void onItemSelected(ChatMessage chatMessage) {
        adapter.items.add(chatMessage);
        adapter.notifyItemInserted(adapter.getItemCount() - 1);
        binding.messageList.smoothScrollToPosition(adapter.getItemCount() - 1);
    }

    /**
     * Animates the timer away only when its X equals visibleX exactly. Any other position,
     * including partway through an animation, calls back immediately with null.
     */
    public final void hideTimer(Callback<Void> callback) {
        if (binding.timerText.getX() == visibleX) {
            animateValue(callback, true);
        } else {
            callback.onResult(null);
        }
    }

    /**
     * Needs the presenter, so it must follow initPresenter. It also registers the main-info
     * listener and the call-history checker, both of which onDestroy removes.
     */
    public void bindListeners() {
        binding.hangupButton.setOnClickListener(this);
        binding.messageButton.setOnClickListener(this);
        binding.reportButton.setOnClickListener(this);
        binding.emojiButton.setOnClickListener(this);
        binding.giftButton.setOnClickListener(this);
        binding.switchCameraButton.setOnClickListener(this);
        binding.inputView.setInputTextEventsListener(presenter);
        binding.emojisView.setOnVisionChangeListener(topVisionListener);
        binding.inputView.setOnVisionChangeListener(chatVisionListener);
        binding.hostLayout.setOnClickListener(this);
        binding.emojisView.setOnItemClickListener(presenter.emojiClickListener);
        binding.emojisView.setFragmentManager(getChildFragmentManager());
        binding.giftsView.setFragmentManager(getChildFragmentManager());
        binding.giftsView.setOnVisionChangeListener(giftVisionListener);
        binding.giftsView.isVideoView(true);

        SessionManager.getInstance().addMainInfoListener(this);
        CallHistoryRecorder.getInstance().registerChecker(this);
    }

    public abstract boolean isBlurEnabled();

    /**
     * Called before the coin text and switch box are made visible. onCreateView calls it twice.
     */
    public abstract void initLeftPanel();

    public abstract EntryHost getAdParams();

    public abstract void initRightPanel();

    public abstract String getCoverUrl(UserProfile profile);

    public abstract void initGuideText();

    public abstract void initBottomPanel();

    /**
     * onVipCall calls this before building a dialog and ignores the returned value.
     */
    public abstract String refreshSession();

    /**
     * Called once from initPresenter during onCreateView. The result becomes presenter and is
     * registered with the download manager and the session.
     */
    public abstract VideoChatPresenter createPresenter();

    public abstract void initMessagePanel();

    /**
     * Chooses which texts and events the VIP ask dialog uses. A type outside the four handled ones
     * suppresses that dialog.
     */
    public abstract LiveUiUtils.ChatMessageType getVipChatType();
}
