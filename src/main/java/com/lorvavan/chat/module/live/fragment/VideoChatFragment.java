/*
 * Caller side of a paid one-to-one video call. Before placing the call it checks the price, the
 * first-call status, the coin balance and the camera and microphone permissions. While connecting
 * it plays a waiting video and a ringtone; once connected it attaches the local preview, starts
 * billing and starts any free-call countdown. The recharge panel, gifts panel, VIP dialogs and
 * demand-gift button all work from the shared binding, presenter and coin balance, and account
 * changes refresh them. Cancel, end and destroy record history or analytics, and isTerminating
 * makes sure the call result is logged only once.
 */
package com.lorvavan.chat.module.live.fragment;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import co.weldania.xmpp.webrtc.xmpp.Call;
import co.weldania.xmpp.webrtc.xmpp.XMPPCallManager;

import com.lorvavan.chat.App;
import com.lorvavan.chat.model.UserProfile;
import com.lorvavan.chat.module.api.ApiProvider;
import com.lorvavan.chat.module.api.RequestParams;
import com.lorvavan.chat.module.billing.model.SkuItem;
import com.lorvavan.chat.module.billing.ui.coin.CoinPurchaseCallback;
import com.lorvavan.chat.module.billing.ui.coin.LiveRechargeDialogFragment;
import com.lorvavan.chat.module.billing.util.BillingTracker;
import com.lorvavan.chat.module.billing.util.CountdownManager;
import com.lorvavan.chat.module.billing.util.VipSuccessAnimator;
import com.lorvavan.chat.module.dialog.BlockDialogManager;
import com.lorvavan.chat.module.dialog.CountDownActivity;
import com.lorvavan.chat.module.live.BillingDialogCloseListener;
import com.lorvavan.chat.module.live.CancelDialogClickListener;
import com.lorvavan.chat.module.live.CloudAnchorAdapterItem;
import com.lorvavan.chat.module.live.CloudAnchorDialogLauncher;
import com.lorvavan.chat.module.live.CloudAnchorPreloadConsumer;
import com.lorvavan.chat.module.live.DialogDismissRunListener;
import com.lorvavan.chat.module.live.DialogDismissStopListener;
import com.lorvavan.chat.module.live.DismissDialogClickListener;
import com.lorvavan.chat.module.live.LivePreviewController;
import com.lorvavan.chat.module.live.LiveUiUtils;
import com.lorvavan.chat.module.live.LiveUtils;
import com.lorvavan.chat.module.live.PreloadErrorConsumer;
import com.lorvavan.chat.module.live.SkuItemAdapter;
import com.lorvavan.chat.module.live.VideoHistoryManager;
import com.lorvavan.chat.module.live.VipLearnMoreListener;
import com.lorvavan.chat.module.live.VisionChangeListener;
import com.lorvavan.chat.module.live.present.RechargeHintHandler;
import com.lorvavan.chat.module.live.present.VideoChatPresenter;
import com.lorvavan.chat.module.live.view.AbsWidgetView;
import com.lorvavan.chat.module.live.view.CountDownView;
import com.lorvavan.chat.module.live.view.GiftsView;
import com.lorvavan.chat.module.live.view.RechargeView;
import com.lorvavan.chat.module.live.view.VideoChatInputView;
import com.lorvavan.chat.module.notify.NotificationSettingsHelper;
import com.lorvavan.chat.protocol.nano.VCProto;
import com.lorvavan.chat.ui.widgets.ItemClickCallback;
import com.lorvavan.chat.ui.widgets.LBEToast;
import com.lorvavan.chat.ui.widgets.SwitchBox;
import com.lorvavan.chat.ui.widgets.video.ExoVideoEvents;
import com.lorvavan.chat.utility.AnimationUtils2;
import com.lorvavan.chat.utility.Callback;
import com.lorvavan.chat.utility.FirstCallHelper;
import com.lorvavan.chat.utility.ImageLoader;
import com.lorvavan.chat.utility.PermissionUtil;
import com.lorvavan.chat.utility.RingtonePlayer;
import com.lorvavan.chat.utility.UIHelper;
import com.mumu.videochat.R;

import multitype.MultiTypeAdapter;
import app.analytics.AnalyticsEvents;
import anchor.AnchorInfo;
import anchor.AnchorStatus;
import billing.BillingFlowHolder;
import billing.BillingListener;
import params.EventParams;
import prefs.PreferenceManager;
import constants.DealActions;
import app.databinding.BaseActionBinding;
import app.databinding.ConfirmBindingBase;
import databinding.DialogVideoChatCloseBinding;
import app.databinding.ListHeaderBinding;
import app.databinding.TitleBinding;
import app.databinding.VideoChatBinding;
import app.base.AppBridge;
import app.base.EntryHost;
import event.FragmentLifecycleEvent;
import functions.ConsumerAction;
import functions.ConsumerCallback;
import iab.PurchaseInfo;
import app.imagekey.Key;
import lifecycle.LifecycleBinding;
import model.AskForAnchorMessage;
import app.net.DataSourceHolder;
import observables.Stream;
import operators.MappedStream;
import com.bumptech.glide.request.RequestOptions;
import app.chat.protocol.ChatMessage;
import app.chat.protocol.MessageType;
import app.story.StoreEntry;
import app.story.StoryParams;
import session.AccountInfoListener;
import session.AccountManager;
import session.SessionManager;
import signature.AppVersionSignature;
import app.cache.key.IntSignature;
import app.cache.key.ObjectKey;
import targets.SimpleTarget;
import app.chat.thread.ChatThread;
import app.image.transform.FastBlurTransformation;
import gift.cache.GiftPropCache;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Adds billing, account, countdown, block-dialog and player callbacks to the live chat fragment;
 * the preference, block-dialog, billing-tracker and account listeners registered during setup are
 * removed in onDestroy.
 */
public class VideoChatFragment extends LiveVideoChatFragment
        implements UIHelper.Backable, BillingListener, PreferenceManager.ConfigListener,
        CountDownView.CountDownListener, BlockDialogManager.BlockDialogListener,
        BillingTracker.Listener, AccountInfoListener,
        ExoVideoEvents.OnCompletionListener,
        ExoVideoEvents.OnPreparedListener {

    public static final int DEFAULT_FLAG = 0;
    public static final int ZERO_INT = 0;

    /**
     * Built by sendGift the first time it is needed; later calls only show it again.
     */
    public AlertDialog vipSubscribeDialog;
    /**
     * Created in onCallConnected only while the fragment has a context and is added, so it is null
     * before that and coinsStoreItemListener skips purchases until then.
     */
    public BillingFlowHolder billingFlow;
    /**
     * Built on the first lifetime-VIP change seen by onChange and reused after that.
     */
    public AlertDialog vipSuccessDialog;
    /**
     * Set when an accepted VIP chat is held back for lack of coins; the next account change clears
     * it and retries respondVipChat(true).
     */
    public boolean pendingCoinCheck;
    /**
     * Latest received demand-gift message; GiftPurchaseCallback marks it replied once the gift is
     * bought.
     */
    public AskForAnchorMessage demandGift;
    /**
     * sendGift compares this id with the prop being sent, so the demanded gift is routed through
     * runWhenReady.
     */
    public String demandGiftId;
    /** The demand-gift button's resting X; while the button is there its icon waits for runWhenReady. */
    public float demandGiftOriginX;
    /** isTerminating under the name startCall reads: a call cancelled before it is placed is not placed. */
    public final AtomicBoolean callAborted = isTerminating;
    /** Why the ring screen could not place the call; set when the anchor turns out busy. */
    public String errorMessage;
    /** The state the ring screen checks before placing the call. */
    public final CallState callState = new CallState();

    public final class CallState {
        /** Busy while the anchor is in another call (idle); errorMessage then holds the busy notice. */
        public boolean isBusy() {
            // Only the idle status counts as busy here; an offline anchor is handled separately by
            // startCall's delayed unavailable notice.
            boolean busy = anchorStatus == AnchorStatus.idle;
            if (busy) errorMessage = App.instance.getString(R.string.host_is_busy);
            return busy;
        }
    }

    /**
     * Runs callback once the demand-gift button has been laid out.
     */
    public final void runWhenReady(Callback<Void> callback) {
        // The callback always runs later on the main thread, never inside this call, and always
        // receives null.
        binding.demandGiftButton.post(() -> callback.onResult(null));
    }

    /**
     * Shows the demand-gift button, fading it in when animate is set, then runs callback if any.
     */
    public final void showDemandGift(Callback<Void> callback, boolean animate) {
        View button = binding.demandGiftButton;
        button.setVisibility(View.VISIBLE);
        if (animate) {
            // Alpha is reset to 0 so the 300 ms fade always starts from fully transparent, even if
            // the button was already visible.
            button.setAlpha(0f);
            button.animate().alpha(1f).setDuration(300L).start();
        }
        // The callback runs at once, before the fade has finished.
        if (callback != null) {
            callback.onResult(null);
        }
    }

    /** Without camera and microphone the call cannot go on: it is released and the screen closes. */
    public final void onPermissionDenied() {
        // endCall saves the call to video history; the finish is skipped when the activity is no
        // longer alive.
        releaseCall();
        endCall();
        if (LiveUtils.isActivityAlive(getActivity())) {
            getActivity().finish();
        }
    }

    public final void showError(String message) {
        // Short toast with the given text on the host activity.
        Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
    }
    /**
     * Starts true for an account that is already lifetime VIP and is set once the success dialog
     * is due, so onChange shows that dialog at most once.
     */
    public boolean vipPromptShown;
    /**
     * Start action that onCallReady keeps while camera and microphone permission is requested;
     * onRequestPermissionsResult runs it once both are granted.
     */
    public Runnable permissionCallback;
    /**
     * Set by the recharge dialog's onClosed when billing state is 258; onResume clears it, sets
     * returnedFromRecharge and calls onReconnect.
     */
    public boolean pendingResume;
    /**
     * Once set, a price that is still unaffordable makes onCallReady finish the screen instead of
     * offering recharge again.
     */
    public boolean returnedFromRecharge;
    /**
     * Copy of price == -1 from the last onCallReady; the call checks stop early while it is true.
     */
    public boolean priceUnknown;
    /**
     * Read from the extra_cloud_anchors argument; it turns on the extra-anchor preload in
     * startCall and the cloud anchor dialog on cancel, timeout or rejection.
     */
    public boolean cloudAnchors;
    /**
     * Callee profile; onCallEnded copies its avatar and name into the missed-call notice.
     */
    public UserProfile profile;
    /**
     * True while the waiting video plays; the resume, pause and completion callbacks touch the
     * player only while it is set.
     */
    public boolean videoPlaying;
    /**
     * Base for the elapsed seconds that cancelCall passes to the cloud anchor dialog.
     */
    public long cloudAnchorStartTime;
    /** When connecting started (elapsedRealtime), the base of the offline notice delay. */
    public long connectStartTime;
    /**
     * Set in initPresenter from the presenter's statsTracker; onCallReady, onCallConnected,
     * startCall, onChange and onDestroy use it directly.
     */
    public FirstCallHelper firstCallManager;
    /**
     * VIP subscription SKUs replaced by onSkuItemsLoaded and shown in the dialog that sendGift
     * builds.
     */
    public final ArrayList subscribeItems = new ArrayList<>();
    /**
     * stopVideoPlayback cancels every entry and skips null ones.
     */
    public final ArrayList animators = new ArrayList<>();
    public final ArrayList<Callback<VCProto.FirstCallResponse>> firstCallCallbacks = new ArrayList<>();

    /**
     * A successful recharge re-runs the call checks. A failed one acts only through
     * onClosed.
     */
    public final CoinPurchaseCallback rechargeDialogCallback = new CoinPurchaseCallback() {
        @Override
        public final void onResult(boolean success) {
            if (success) {
                VideoChatFragment.this.onPrepareCall();
            }
        }

        @Override
        public final void onClosed() {
            VideoChatFragment fragment = VideoChatFragment.this;
            if (LiveUtils.isActivityAlive(fragment.getActivity())) {
                // With billing state 258 the screen is kept and waits for a resume; any other
                // state finishes it 200 ms later with the no_enough_coins reason.
                if (BillingTracker.get().state == 258) {
                    CountdownManager manager = CountdownManager.get();
                    FragmentActivity activity = fragment.getActivity();
                    String root = fragment.getRootSource();
                    String storyIdValue = fragment.storyId;
                    String stepValue = String.valueOf(fragment.step);
                    // The countdown activity opens only when the session does not skip it and the
                    // manager is available; in both cases pendingResume is set and the state ends
                    // at 257.
                    if (!SessionManager.shouldSkipCountdown() && manager.isAvailable()) {
                        BillingTracker.get().setState(257);
                        CountDownActivity.startForStory(activity, root, storyIdValue, stepValue);
                    }
                    fragment.pendingResume = true;
                    BillingTracker.get().setState(257);
                } else {
                    fragment.handler.postDelayed(fragment.noCoinsFinishRunnable, 200L);
                }
            }
        }
    };

    /**
     * Stores error_reason no_enough_coins in callExtras, which the call result log reads, then
     * finishes the screen. It is posted with a 200 ms delay and removed in onDestroy.
     */
    public final Runnable noCoinsFinishRunnable = new Runnable() {
        @Override
        public final void run() {
            VideoChatFragment fragment = VideoChatFragment.this;
            if (LiveUtils.isActivityAlive(fragment.getActivity())) {
                fragment.callExtras.put("error_reason", "no_enough_coins");
                fragment.getActivity().finish();
            }
        }
    };

    /**
     * Posted by onCallReady when the price is unaffordable and recharge is allowed; removed in
     * onDestroy.
     */
    public final Runnable showRechargeRunnable = new Runnable() {
        @Override
        public final void run() {
            VideoChatFragment.this.showRechargeDialog();
        }
    };

    /**
     * Blur switch on the connecting screen. It stores the choice, logs it with the callee jid, and
     * writes the stored value back into the switch; turning blur on also shows a tip toast.
     */
    public final CompoundButton.OnCheckedChangeListener blurCheckListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
            PreferenceManager.get().putBoolean("blur_switcher", isChecked);
            VideoChatFragment fragment = VideoChatFragment.this;
            String jid = fragment.contact;
            EventParams params = AnalyticsEvents.newParams();
            params.put("star_jid", jid);
            params.put("blur_status", String.valueOf(isChecked));
            AnalyticsEvents.logEvent("event_video_blur_status", params);
            boolean enabled = PreferenceManager.get().getBoolean("blur_switcher");
            fragment.binding.connecting.sbConnectingBlur.setCheckedImmediatelyNoEvent(enabled);
            if (isChecked) {
                LBEToast.createToast(fragment.getActivity(), R.string.blur_open_tips, Toast.LENGTH_SHORT).show();
            }
        }
    };

    /**
     * Follows the recharge panel. When the panel shows, billing state becomes 258, the control
     * layout fades out and the operation layout hides; when it hides, both come back. The top and
     * bottom bars are updated in both cases.
     */
    public final VisionChangeListener visionChangeListener = new VisionChangeListener() {
        @Override
        public final void onVisionChanged(int visibility, boolean visible, boolean animated) {
            if (visible) {
                BillingTracker.get().setState(258);
            }
            VideoChatBinding videoBinding = VideoChatFragment.this.binding;
            if (visible) {
                AnimationUtils2.alphaAnimator(videoBinding.controlLayout, 0.0F).start();
                AnimationUtils2.animateVisibility(false, videoBinding.operationLayout,
                        AnimationUtils2.getVisibilityTarget(videoBinding, false));
            } else {
                AnimationUtils2.alphaAnimator(videoBinding.controlLayout, 1.0F).start();
                AnimationUtils2.animateVisibility(true, videoBinding.operationLayout,
                        AnimationUtils2.getVisibilityTarget(videoBinding, true));
            }
            AnimationUtils2.updateTopBar(videoBinding, visible);
            AnimationUtils2.updateBottomBar(videoBinding, visible);
        }
    };

    /**
     * Click on a coin SKU in the recharge panel. Nothing is bought while billingFlow is null.
     */
    public final ItemClickCallback coinsStoreItemListener = new ItemClickCallback() {
        public long lastClickTime = 0L;

        @Override
        public final void onItemClick(Object item) {
            SkuItem skuItem = (SkuItem) item;
            // A click within 1000 ms of the last accepted one is dropped: clicks at 0 ms and 600
            // ms keep only the first. Math.abs also accepts a click after the clock moves back by
            // a second or more.
            if (Math.abs(System.currentTimeMillis() - lastClickTime) >= 1000) {
                lastClickTime = System.currentTimeMillis();
                VideoChatFragment fragment = VideoChatFragment.this;
                if (fragment.billingFlow != null) {
                    skuItem.setSkuPlacement(StoreEntry.COINS_STORE);
                    fragment.billingFlow.purchase(skuItem);
                }
            }
        }
    };

    /**
     * Recharge button inside the gifts panel: if the panel hides, GiftRechargeCallback carries on
     * from there; if hideView returns false, the recharge view opens at once with source
     * gift_recharge.
     */
    public final Callback rechargeClickListener = new Callback() {
        @Override
        public final void onResult(Object result) {
            VideoChatFragment fragment = VideoChatFragment.this;
            if (!fragment.binding.giftsView.hideView(new GiftRechargeCallback(fragment, "gift_recharge", null), true)) {
                fragment.showRechargeView(null, "gift_recharge");
            }
        }
    };

    /**
     * Gift panel click; the VIP, gem and demand-gift checks all live in sendGift.
     */
    public final ItemClickCallback giftItemListener = new ItemClickCallback() {
        @Override
        public final void onItemClick(Object item) {
            VCProto.VPBProp prop = (VCProto.VPBProp) item;
            VideoChatFragment.sendGift(VideoChatFragment.this, prop, "gift_button");
        }
    };

    /**
     * Subscribe SKU click in the VIP dialog. It uses the same 1000 ms debounce, shows a centred
     * short toast with the SKU title, sets billing state 258 and buys through billingFlow.
     */
    public final ItemClickCallback subscribeItemListener = new ItemClickCallback() {
        public long lastClickTime = 0L;

        @Override
        public final void onItemClick(Object item) {
            SkuItem skuItem = (SkuItem) item;
            if (Math.abs(System.currentTimeMillis() - lastClickTime) >= 1000) {
                lastClickTime = System.currentTimeMillis();
                VideoChatFragment fragment = VideoChatFragment.this;
                if (LiveUtils.isActivityAlive(fragment.getActivity())) {
                    FragmentActivity activity = fragment.getActivity();
                    String title = skuItem.getTitle();
                    TitleBinding toastBinding = (TitleBinding) DataBindingUtil.bind(LayoutInflater.from(activity)
                            .inflate(R.layout.toast, null));
                    toastBinding.setTitle(title);
                    Toast toast = new Toast(activity);
                    toast.setView(toastBinding.getRoot());
                    // Gravity 17 is Gravity.CENTER and duration 0 is Toast.LENGTH_SHORT.
                    toast.setGravity(17, 0, 0);
                    toast.setDuration(0);
                    toast.show();
                    BillingTracker.get().setState(258);
                    skuItem.setSkuPlacement(StoreEntry.SUBSCRIBE);
                    fragment.billingFlow.purchase(skuItem);
                }
            }
        }
    };

    /** The emoji-unlock click handler; the purchase reply handlers reach the fragment through it. */
    public abstract class ItemClickHandler implements ItemClickCallback {
        public final VideoChatFragment fragment = VideoChatFragment.this;
    }

    /**
     * Emoji category unlock. If the insufficient-coins dialog does not open, an UNLOCK_MATERIAL
     * deal request for the category id is sent, and the reply goes to PurchaseAcceptor or
     * PurchaseErrorAcceptor.
     */
    public final ItemClickCallback emojiUnlockListener = new ItemClickHandler() {
        @Override
        public final void onItemClick(Object item) {
            VCProto.MaterialCategory category = (VCProto.MaterialCategory) item;
            int categoryPrice = category.price;
            VideoChatFragment fragment = VideoChatFragment.this;
            // showInsufficientCoinsDialog returns true when it opened its dialog, and the click
            // ends there.
            if (!fragment.showInsufficientCoinsDialog(categoryPrice, "unlock_emoji")) {
                // The subscription is added to the presenter's disposables.
                fragment.presenter.disposables.add(DataSourceHolder.subscribe(ApiProvider.requestVpbDeal(RequestParams.create()
                                .put("action", DealActions.UNLOCK_MATERIAL)
                                .put("id", String.valueOf(category.categoryId))),
                        new PurchaseAcceptor(this), new PurchaseErrorAcceptor(this),
                        new EmptyAction()));
            }
        }
    };

    /**
     * Scheduled by startCall when the anchor is offline. It logs the call end with the anchor
     * status, shows an offline or busy toast, releases and ends the call, and finishes the screen;
     * onDestroy removes it from the main handler.
     */
    public final Runnable hostUnavailableRunnable = new Runnable() {
        @Override
        public final void run() {
            VideoChatFragment fragment = VideoChatFragment.this;
            if (LiveUtils.isActivityAlive(fragment.getActivity())) {
                // With no arguments bundle the logged source is star_video.
                AnalyticsEvents.logCallEnd(fragment.contact, String.valueOf(fragment.anchorStatus),
                        LiveUtils.elapsedSeconds(fragment.createdTime),
                        fragment.getArguments() == null ? "star_video" : fragment.getArguments().getString("source"),
                        LiveUtils.elapsedSeconds(fragment.startTime), fragment.anchorStatus, fragment.getRootSource());
                LBEToast.createToast(fragment.getActivity(),
                        fragment.anchorStatus == AnchorStatus.offline ? R.string.star_is_offline
                                : R.string.host_is_busy, Toast.LENGTH_SHORT).show();
                fragment.releaseCall();
                fragment.endCall();
                if (LiveUtils.isActivityAlive(fragment.getActivity())) {
                    fragment.getActivity().finish();
                }
            }
        }
    };

    /**
     * CallTimerTask with argument 0; onActivityCreated posts it 5 s later while the price is still
     * -1.
     */
    public final CallTimerTask priceTimeoutRunnable = new CallTimerTask(this, 0);


    /**
     * firstCallManager is taken from the presenter's statsTracker here, so it exists only after
     * this runs; the screen state is set to CALL.
     */
    @Override
    public final void initPresenter() {
        super.initPresenter();
        stateLiveData.setValue(CloudAnchorAdapterItem.CALL);
        firstCallManager = presenter.statsTracker;
    }

    @Override
    public final LiveUiUtils.ChatMessageType getVipChatType() {
        return LiveUiUtils.ChatMessageType.USER_RECEIVE;
    }

    /**
     * Returns the callee jid.
     */
    @Override
    public final String refreshSession() {
        return contact;
    }

    /**
     * Builds the connecting UI. With callback enabled it shows the waiting-video layer instead of
     * the connecting views, loads a blurred bg_waiting drawable into AvatarBitmapCallback and
     * posts a follow-up to the root view. It then wires the close button, blur switch, recharge
     * button and countdown listener, and reads extra_cloud_anchors.
     */
    @Override
    public void setupControls() {
        bindBlurSwitch();

        if (isCallbackEnabled()) {
            binding.waitingVideo.getRoot().setVisibility(View.VISIBLE);
            // An empty click listener makes the waiting layer consume taps, so they do not reach
            // the views underneath.
            binding.waitingVideo.getRoot().setOnClickListener(new EmptyClickListener());

            binding.connecting.getRoot().setVisibility(View.GONE);
            binding.connectingBackground.setVisibility(View.GONE);

            if (getContext() != null) {
                Context context = getContext();
                AvatarBitmapCallback target = new AvatarBitmapCallback(this);

                com.bumptech.glide.m_2 request = com.bumptech.glide.b_2.d(context).f(context).f();
                com.bumptech.glide.m_2 drawableRequest = request.A(R.drawable.bg_waiting);
                // Resource signature keyed by app version and night mode
                Context requestContext = request.A;
                String packageName = requestContext.getPackageName();
                ConcurrentHashMap signatures = AppVersionSignature.CACHE;
                Key versionKey = (Key) signatures.get(packageName);
                // On a cache miss the version key is built once for the package name; putIfAbsent
                // keeps whichever key was stored first, so concurrent requests end up sharing one
                // key.
                if (versionKey == null) {
                    PackageInfo packageInfo;
                    try {
                        packageInfo = requestContext.getPackageManager()
                                .getPackageInfo(requestContext.getPackageName(), 0);
                    } catch (PackageManager.NameNotFoundException e) {
                        requestContext.getPackageName();
                        packageInfo = null;
                    }
                    // If the package info cannot be read, a random UUID stands in for the version
                    // code; that key differs on every miss.
                    String version = packageInfo != null ? String.valueOf(packageInfo.versionCode)
                            : UUID.randomUUID().toString();
                    versionKey = new ObjectKey(version);
                    Key previousKey = (Key) signatures.putIfAbsent(packageName, versionKey);
                    if (previousKey != null) {
                        versionKey = previousKey;
                    }
                }
                // uiMode & 0x30 keeps only the night-mode bits, so switching theme changes the
                // signature and avoids reusing the old cached image.
                int nightMode = requestContext.getResources().getConfiguration().uiMode & 0x30;
                IntSignature signature = new IntSignature(nightMode, versionKey);
                com.bumptech.glide.m_2 blurRequest = (com.bumptech.glide.m_2) drawableRequest
                        .u((RequestOptions) new RequestOptions().signature(signature))
                        .u(ImageLoader.getDefaultOptions()).r(new FastBlurTransformation(4, 5), true);
                blurRequest.y(target, null, blurRequest, com.bumptech.glide.util.Executors.directExecutor());
            }

            binding.getRoot().post(new androidx.activity.g_2(this, 16));
        }

        binding.ivClose.setOnClickListener(this);

        boolean available = PreferenceManager.get().getBoolean("blur_switcher");
        // The switch shows the stored blur choice.
        binding.connecting.sbConnectingBlur.setCheckedImmediatelyNoEvent(available);

        binding.giftsView.setOnRechargeClickListener(rechargeClickListener);

        PreferenceManager.get().addListener(this);
        binding.countDownView.setCountDownListener(this);

        // Without arguments cloudAnchors keeps its current value, which starts as false.
        if (getArguments() != null) {
            cloudAnchors = getArguments().getBoolean("extra_cloud_anchors");
        }
    }


    @Override
    public final boolean isBlurEnabled() {
        return PreferenceManager.get().getBoolean("blur_switcher");
    }

    /**
     * Accepting needs at least emojiLimit + giftLimit coins. With limits 20 and 30 and 40 coins
     * the check fails: pendingCoinCheck is set and the insufficient-coins dialog opens for 50. A
     * decline, or a passing check, goes to the base class.
     */
    @Override
    public final void respondVipChat(Boolean accept) {
        if (accept) {
            VideoChatPresenter chatPresenter = presenter;
            int needCoins = chatPresenter.emojiLimit + chatPresenter.giftLimit;
            long coins = AccountManager.getCoins();
            // A total of 0 and a balance of 0 also fail, because both must be positive.
            if (!(coins > 0L && needCoins > 0 && coins >= needCoins)) {
                this.pendingCoinCheck = true;
                showInsufficientCoinsDialog(presenter.emojiLimit + presenter.giftLimit, "vip_chat_insufficient");

                return;
            }
        }

        super.respondVipChat(accept);
    }

    /**
     * Missing or empty lists leave the current data as it is; a non-empty coin list reloads the
     * recharge view and a non-empty subscribe list replaces subscribeItems.
     */
    @Override
    public final void onSkuItemsLoaded(Map<Integer, List<SkuItem>> itemsMap) {
        List<SkuItem> coinsList =
                itemsMap.get(StoreEntry.COINS_STORE.getCode());

        if (coinsList != null && !coinsList.isEmpty()) {
            binding.rechargeView.reloadData(coinsList);
        }

        List<SkuItem> vipSubscribeList =
                itemsMap.get(StoreEntry.SUBSCRIBE.getCode());
        if (vipSubscribeList != null && !vipSubscribeList.isEmpty()) {
            subscribeItems.clear();
            subscribeItems.addAll(vipSubscribeList);
        }

    }

    /**
     * With blur on and the activity alive, the local renderer is taken out of the chosen container
     * and a full-size image of the blur background is added in its place; otherwise the base panel
     * is shown.
     */
    @Override
    public final void showVideoPanel(boolean showWaitRemote) {
        if (!PreferenceManager.get().getBoolean("blur_switcher")
                || !LiveUtils.isActivityAlive(getActivity())) {
            super.showVideoPanel(showWaitRemote);

            return;
        }

        ViewGroup viewGroup = showWaitRemote
                ? binding.videoContainerSmall : binding.videoContainerLarge;
        LivePreviewController controller =
                LivePreviewController.instance;

        if (viewGroup != null) {
            View view = controller.localRenderer;
            // The renderer is removed only when this container is its parent, so a preview
            // attached elsewhere stays.
            if (view != null && view.getParent() == viewGroup) {
                viewGroup.removeView(controller.localRenderer);
            }
        }
        ImageView view = new ImageView(getActivity());
        view.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // -1 is MATCH_PARENT for both width and height.
        view.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
        ImageLoader.loadBitmap(getActivity(), LiveUtils.getBlurBackgroundUrl(), new SimpleTarget<Bitmap>() {
            @Override
            public final void onResourceReady(Object resource) {
                Bitmap originBitmap = (Bitmap) resource;
                LiveUtils.setBlurBitmap(view,
                        originBitmap, originBitmap);
            }
        });
        viewGroup.addView(view);
    }

    /**
     * After the base end it writes video history. A connected call is saved as type 1 and
     * callConnected is cleared; any other call is type 3 with its start set to now, so its length
     * is about zero. The countdown loses its listener and is cancelled.
     */
    @Override
    public final void endCall() {
        super.endCall();
        if (callConnected) {
            callConnected = false;
            getVideoHistory().setVideoType(1);
        } else {
            getVideoHistory().setVideoType(3);
            getVideoHistory().setVideoStartTime(System.currentTimeMillis());
        }
        if (binding != null) {
            binding.countDownView.setCountDownListener(null);
            binding.countDownView.cancel();
        }

        getVideoHistory().setVideoEndTime(System.currentTimeMillis());
        VideoHistoryManager.instance.saveVideoHistory(getVideoHistory());
    }

    /**
     * Returns true only when it shows the reminder. That happens when the activity is alive and
     * the balance is 0, needCoins is 0 or less, or coins are short: 30 coins against 50 shows it,
     * and 50 against 50 returns false. Confirm dismisses the dialog and runs
     * showInsufficientBilling(source); the dialog cannot be cancelled.
     */
    public final boolean showInsufficientCoinsDialog(int needCoins, String source) {
        long coins = AccountManager.getCoins();
        if (!(coins > 0L && needCoins > 0 && coins >= needCoins) && LiveUtils.isActivityAlive(getActivity())) {
            FragmentActivity activity = getActivity();
            Runnable rechargeAction = new Runnable() {
                @Override
                public final void run() {
                    VideoChatFragment.this.showInsufficientBilling(source);
                }
            };
            AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.BaseDialog);
            ConfirmBindingBase dialogBinding = (ConfirmBindingBase) DataBindingUtil.inflate(LayoutInflater.from(activity),
                    R.layout.dialog_reminder_white, null, false);
            AlertDialog dialog = builder.setView(dialogBinding.getRoot()).create();
            dialogBinding.btnConfirm.setOnClickListener(new DialogDismissRunListener(dialog, rechargeAction));
            dialogBinding.btnCancel.setOnClickListener(new CancelDialogClickListener(dialog));
            dialog.setCancelable(false);
            dialog.show();

            return true;
        }
        return false;
    }

    /**
     * During a first call the given source is always replaced by first_call_dialog; the
     * billing-show event, with the current balance, is logged only when showView returns true.
     */
    public final void showRechargeView(Callback callback,
                                       String source) {
        FirstCallHelper helper = firstCallManager;
        if (helper != null && helper.isFirstCall()) {
            source = "first_call_dialog";
        }

        if (binding.rechargeView.showView(callback)) {
            long coins = AccountManager.getCoins();
            EventParams params = AnalyticsEvents.newParams();
            params.put("source", source);
            params.put("my_coins", coins);
            AnalyticsEvents.logEvent("event_video_billing_show", params);
        }
    }

    /**
     * Cancels the animators, stops and releases the waiting video player, clears its listeners and
     * hides its layer. It runs on connect and on destroy, so each binding access is guarded.
     */
    public final void stopVideoPlayback() {
        for (ValueAnimator animator : (ArrayList<ValueAnimator>) animators) {
            if (animator != null) {
                animator.cancel();
            }
        }
        if (videoPlaying && binding != null) {
            // Any exception from stopPlayback is swallowed, so the release below still runs.
            try {
                binding.waitingVideo.videoView.stopPlayback();
            } catch (Exception ignored) {
            }
        }

        videoPlaying = false;
        if (binding != null) {
            binding.waitingVideo.getRoot().setVisibility(View.GONE);

            binding.waitingVideo.videoView.setOnPreparedListener(null);
            binding.waitingVideo.videoView.setOnCompletionListener(null);
            binding.waitingVideo.videoView.release();
            binding.waitingVideo.videoView.removeAllViews();
        }
    }


    /**
     * False on VideoChatCallFragment, which makes startCall skip the ringtone.
     */
    public boolean isSelfCallPage() {
        return !(this instanceof VideoChatCallFragment);
    }

    /**
     * After a successful recharge the checks run again without offering recharge.
     */
    public void onPrepareCall() {
        onCallReady(false);
    }

    /**
     * Called by onResume after the recharge flow, with returnedFromRecharge already set.
     */
    public void onReconnect() {
        onCallReady(false);
    }

    /**
     * The user cancels while connecting. It sends a cancel, or a reject once the fragment is
     * destroyed, saves a zero-length type 4 history entry, logs the cancel click and the call
     * result once, may open the cloud anchor dialog, then finishes and sets the app status back to
     * NORMAL.
     */
    public final void cancelCall() {

        Call currentCall = call;
        ConcurrentHashMap extras = callExtras;
        if (currentCall != null) {
            if (!isDestroyed) {
                XMPPCallManager.shared()
                        .sendCallCancel(call.getSid());
                // error_reason self_cancel or self_reject goes into callExtras for the call result
                // log below.
                extras.put("error_reason", "self_cancel");
            } else if (isDestroyed) {
                XMPPCallManager.shared()
                        .sendCallReject(call.getSid());
                extras.put("error_reason", "self_reject");
            }
        }

        getVideoHistory().setVideoStartTime(System.currentTimeMillis());
        getVideoHistory().setVideoEndTime(System.currentTimeMillis());
        getVideoHistory().setVideoType(4);
        VideoHistoryManager.instance.saveVideoHistory(getVideoHistory());

        // Elapsed seconds since startTime and since createdTime.
        long connectingTime = LiveUtils.elapsedSeconds(startTime);
        String jid = contact;
        long waitTime = LiveUtils.elapsedSeconds(createdTime);
        AnchorStatus status = anchorStatus;
        String root = getRootSource();
        String callSource = source;
        EventParams params = AnalyticsEvents.newParams();
        params.put("star_jid", jid);
        params.put("wait_time_millis", waitTime);
        params.put("real_connecting_time", connectingTime);
        params.put("anchor_status", AnalyticsEvents.statusName(status));
        params.put("source", callSource);
        params.put("root", root);
        AnalyticsEvents.logEvent("event_user_connect_click_cancel", params);

        // getAndSet logs the result at most once between this method and onDestroy; because
        // callAborted is this same flag, a later startCall also sees the call as aborted.
        if (!isTerminating.getAndSet(true)) {
            AnalyticsEvents.logCallResult(source, getCallSid(), state, callAnswered,
                    extras, getRootSource(), anchorStatus, extraParams);
        }

        if (cloudAnchors) {
            CloudAnchorDialogLauncher launcher = CloudAnchorDialogLauncher.getInstance();
            // Key built from source_user_cancel_ and the call source, for example
            // source_user_cancel_ followed by the source text.
            String anchorSource = CloudAnchorDialogLauncher.joinKey("source_user_cancel_", source);
            String anchorJid = contact;
            launcher.showIfReady(LiveUtils.elapsedSeconds(cloudAnchorStartTime), anchorSource, anchorJid, getRootSource());
        }

        handler.removeCallbacks(hostUnavailableRunnable);
        if (LiveUtils.isActivityAlive(getActivity())) {
            getActivity().finish();
        }

        App.instance.statusLiveData.setValue(CloudAnchorAdapterItem.NORMAL);
    }

    /**
     * Opens LiveRechargeDialogFragment with source connecting_<source>, the jid, root, step, story
     * id and price; a source of profile becomes connecting_profile. Results come back through
     * rechargeDialogCallback.
     */
    public final void showRechargeDialog() {
        // state becomes recharge even when the fragment is not added and no dialog is shown.
        state = "recharge";
        String jid = contact;
        String rechargeSource = String.format(Locale.US,
                "connecting_%s", source);
        String root = getRootSource();
        String storyIdValue = storyId;
        String stepStr = String.valueOf(step);
        int priceValue = price;
        LiveRechargeDialogFragment fragment = new LiveRechargeDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putString("source", rechargeSource);
        bundle.putString("EXTRA_JID", jid);
        bundle.putString("root", root);
        bundle.putString("step", stepStr);
        bundle.putString("story_id", storyIdValue);
        bundle.putInt("price", priceValue);
        fragment.setArguments(bundle);
        fragment.listener = rechargeDialogCallback;
        if (isAdded()) {
            fragment.show(getChildFragmentManager(), "tag_video_chat");
        }
    }


    /**
     * Remote blur notices are ignored on this screen.
     */
    @Override
    public final void onCallBlur(String jid, boolean blur) {
    }

    @Override
    public final void onUpdateIce(String ice) {
        super.onUpdateIce(ice);
        // A follow-up is posted to the handler after the base has handled the ICE update.
        handler.post(new androidx.core.widget.c_2(this, 16));
    }

    /**
     * Gate before the call is placed. It returns while the price is -1, and also, with first calls
     * enabled, while no first-call response has arrived; firstCallFlag records that wait. If
     * canAfford(price) is false and this is not a first call, it finishes after a return from
     * recharge, or posts the recharge dialog when showRecharge is set, and otherwise does nothing.
     * If it passes, the call starts now when both permissions are held; otherwise they are
     * requested and the start action waits in permissionCallback.
     */
    @Override
    public final void onCallReady(boolean showRecharge) {
        boolean unknownPrice = price == -1;
        priceUnknown = unknownPrice;
        if (unknownPrice) {
            return;
        }
        if (FirstCallHelper.isFirstCallEnabled()) {
            FirstCallHelper helper = firstCallManager;
            boolean noResponse = helper.firstCallResponse == null;
            helper.firstCallFlag = noResponse;
            if (noResponse) {
                return;
            }
        }
        Objects.toString(firstCallManager.firstCallResponse);
        firstCallManager.isFirstCall();
        // With first calls enabled, an unaffordable price still passes when isFirstCall is true.
        if (!LiveUtils.canAfford(price) && !firstCallManager.isFirstCall()) {
            if (returnedFromRecharge) {
                handler.postDelayed(noCoinsFinishRunnable, 200L);
            } else if (showRecharge) {
                handler.postDelayed(showRechargeRunnable, 200L);
            }
        } else {
            CallTimerTask startAction = new CallTimerTask(this, 1);
            permissionCallback = startAction;
            Context context = presenter.context;
            if (PermissionUtil.hasPermission(context, "android.permission.CAMERA")
                    && PermissionUtil.hasPermission(context, "android.permission.RECORD_AUDIO")) {
                startAction.run();
            } else {
                // Request code 0; onRequestPermissionsResult checks the two results, not the code.
                ActivityCompat.requestPermissions((Activity) presenter.context,
                        new String[]{"android.permission.CAMERA", "android.permission.RECORD_AUDIO"}, 0);
            }
        }
    }

    /**
     * Disables the blur controls, swaps the waiting video for the live panel and local preview,
     * asks the peer to blur when the stored setting is on, then runs the base handler and starts
     * billing. A free first call starts the countdown and adds the callee jid to this account's
     * set of connected jids.
     */
    @Override
    public void onCallConnected() {
        if (binding != null) {
            binding.connecting.tvConnectingBlur.setEnabled(false);
            binding.connecting.sbConnectingBlur.setEnabled(false);
        }

        if (videoPlaying) {
            // The local renderer is taken out of the large container before the preview is
            // attached again below.
            binding.videoContainerLarge.removeView(LivePreviewController.instance.localRenderer);
        }

        stopVideoPlayback();
        if (LiveUtils.isActivityAlive(getActivity())) {
            showVideoPanel(videoExpanded);
            if (videoExpanded) {
                LivePreviewController.instance
                        .attachLocalView(binding.videoContainerLarge, true);
            } else {
                LivePreviewController.instance
                        .attachLocalView(binding.videoContainerSmall, false);
            }
        }

        if (PreferenceManager.get().getBoolean("blur_switcher")) {
            Call currentCall = call;
            if (currentCall != null && !currentCall.isCallEnded()) {
                XMPPCallManager
                        .shared()
                        .sendBlur(call.getSid(), true);
            }
        }

        super.onCallConnected();
        // Billing starts only while a context exists and the fragment is added; otherwise
        // billingFlow stays null.
        if (getContext() != null && isAdded()) {
            StoryParams.Builder builder = new StoryParams.Builder();
            builder.source = "video_chat";
            builder.root = getRootSource();
            builder.storyId = storyId;
            builder.step = String.valueOf(step);
            builder.activityName = getContext()
                    .getClass()
                    .getSimpleName();
            StoryParams params = new StoryParams(builder);
            BillingFlowHolder.Builder flowBuilder = new BillingFlowHolder.Builder();
            flowBuilder.context = getContext();
            flowBuilder.listener = this;
            flowBuilder.fragmentManager = getChildFragmentManager();
            flowBuilder.params = params;

            billingFlow = new BillingFlowHolder(flowBuilder);
            billingFlow.start();
        }

        if (firstCallManager != null && firstCallManager.isFirstCall()) {
            VCProto.FirstCallResponse response = firstCallManager.firstCallResponse;
            // The countdown takes milliseconds, so a freeFirstCallDuration of 30 becomes 30000.
            binding.countDownView.start(response.freeFirstCallDuration * 1000);
        }

        if (firstCallManager.isFirstCall()) {
            String jid = contact;
            VCProto.AccountInfo info = SessionManager.get().getAccountInfo();
            String accountJid;
            if (info != null) {
                accountJid = info.jid;
            } else {
                accountJid = "";
            }

            // The set is read under a key from ChatThread.join and written under accountJid +
            // _had_connect_jids; with no account info both keys begin with an empty jid.
            Set<String> connectJids = PreferenceManager
                    .get()
                    .getStringSet(ChatThread.join(accountJid, "_had_connect_jids"),
                            new HashSet<>());

            connectJids.add(jid);
            PreferenceManager.get()
                    .edit()
                    .putStringSet(accountJid + "_had_connect_jids",
                            connectJids)
                    .apply();
        }
    }

    /**
     * A call that never connected stores the callee's avatar and name for the missed-call notice,
     * may open the cloud anchor dialog on local_timeout or rejected, and logs the end. Unless a
     * dialog took over, a live activity then shows a busy toast for rejected or an end toast
     * otherwise, and timeouts and rejections may open the notification settings prompt. The base
     * handler always runs last.
     */
    @Override
    public final void onCallEnded(String reason) {
        boolean handled;
        if (!callConnected) {
            if (profile != null) {
                SessionManager.get()
                        .notifyManager.missCallAvatarUrl = profile.getAvatarUrl();
                SessionManager
                        .get()
                        .notifyManager.missCallText
                        = profile.getName();
            }
            if (TextUtils.equals(reason, "local_timeout") && cloudAnchors) {
                // -1 is passed as the elapsed time here, while cancelCall passes real seconds.
                handled = CloudAnchorDialogLauncher.getInstance().showIfReady(-1L,
                        CloudAnchorDialogLauncher.joinKey("source_time_out_", source),
                        contact,
                        getRootSource());
            } else if (TextUtils.equals(reason, "rejected") && cloudAnchors) {
                handled = CloudAnchorDialogLauncher.getInstance().showIfReady(-1L,
                        CloudAnchorDialogLauncher.joinKey("source_anchor_busy_", source),
                        contact,
                        getRootSource());
            } else {
                handled = false;
            }

            AnalyticsEvents.logCallEnd(contact, reason, LiveUtils.elapsedSeconds(createdTime),
                    getArguments() == null
                            ? "star_video" : getArguments().getString("source"),
                    LiveUtils.elapsedSeconds(startTime), anchorStatus, getRootSource());
        } else {
            handled = false;
        }

        // showIfReady returning true means the cloud anchor dialog took over, so no toast is
        // shown.
        if (LiveUtils.isActivityAlive(getActivity()) && !handled) {
            if (TextUtils.equals(reason, "rejected")) {
                showHostBusyToast();
            } else {
                LBEToast.createToast(getActivity(),
                        R.string.video_call_end_tips,
                        Toast.LENGTH_SHORT).show();
            }

            if (TextUtils.equals(reason, "local_timeout") || TextUtils.equals(reason,
                    "rejected")) {
                NotificationSettingsHelper.showIfNeeded(getActivity());
            }
        }

        super.onCallEnded(reason);
    }


    public void showHostBusyToast() {
        LBEToast.createToast(getActivity(), R.string.host_is_busy, Toast.LENGTH_LONG)
                .show();
    }

    /**
     * Places the call. It plays the ringtone, preloads cloud anchors, and sends the call only if
     * it is not aborted, a call exists and the anchor is not offline. An offline anchor schedules
     * hostUnavailableRunnable instead. Every path logs the start result, then the current anchor
     * status is fetched into anchorStatus until the fragment is destroyed.
     */
    public void startCall() {
        MediaPlayer player = RingtonePlayer.get().mediaPlayer;
        // The ringtone plays when there is no player or it is not playing, and only on the
        // self-call page.
        if ((player != null ? !player.isPlaying() : true) && isSelfCallPage()) {
            LiveUtils.playRingtone();
        }

        if (cloudAnchors) {
            CloudAnchorDialogLauncher launcher =
                    CloudAnchorDialogLauncher.getInstance();
            String root = getRootSource();
            // getAndSet lets one preload start; while the launcher's flag stays set, later calls
            // skip it.
            if (!launcher.preloading.getAndSet(true)) {
                launcher.cloudAnchors.clear();
                VCProto.MainInfoResponse mainInfo = SessionManager.get()
                        .getMainInfo();
                // Without main info an empty client IP is sent.
                String ip = mainInfo == null ? "" : mainInfo.clientIp;
                DataSourceHolder.execute(DataSourceHolder.getApi()
                                .getExtraAnchors(ip, "com.mumu.videochat", 28),
                        new CloudAnchorPreloadConsumer(launcher, root), new PreloadErrorConsumer(launcher));
            }
        }

        connectStartTime = SystemClock
                .elapsedRealtime();
        AnchorStatus status = anchorStatus;
        AtomicBoolean aborted = callAborted;
        boolean isAborted = aborted.get();
        ConcurrentHashMap params = extraParams;
        if (!isAborted) {
            Call currentCall = call;
            if (currentCall != null) {
                if (status != AnchorStatus.offline) {
                    currentCall.setCallStartTime(System.currentTimeMillis());
                    state = "start_call";
                    AnalyticsEvents.logCallStart("Success", aborted.get(), call, status,
                            getRootSource(), source, params);
                    startTime = SystemClock.elapsedRealtime();
                    // The special-user and first-call flags are set on the call before sendP2pCall
                    // sends it.
                    call.setSpecialCall(SessionManager.get().isSpecialUser());
                    if (firstCallManager.isFirstCall()) {
                        call.setFirstCall(true);
                    } else {
                        call.setFirstCall(false);
                    }

                    XMPPCallManager.shared().sendP2pCall(call);
                    // The call record is skipped when the session asks for that.
                    if (!SessionManager.shouldSkipCallRecord()) {
                        LiveUtils.recordCall(contact,
                                UIHelper.getRoot(getContext()),
                                source);
                    }
                } else {
                    AnalyticsEvents.logCallStart("Failure", aborted.get(), call, status,
                            getRootSource(), source, params);
                    anchorStatus = status;
                    if (LiveUtils.isActivityAlive(getActivity())) {
                        // The notice waits until 2000 ms after connectStartTime. Elapsed 500 ms
                        // gives a delay of 1500, and 2500 ms gives 0. Because connectStartTime was
                        // set just above, the delay here is close to 2000 ms.
                        long elapsed = SystemClock.elapsedRealtime() -
                                connectStartTime;
                        TimeUnit unit = TimeUnit.SECONDS;
                        long minDelay = unit.toMillis(2);
                        long delay = 0L;
                        if (elapsed < minDelay) {
                            delay = Math.max(0L, unit.toMillis(2) - elapsed);
                        }

                        Runnable unavailableAction = hostUnavailableRunnable;
                        if (unavailableAction != null) {
                            // Removing the runnable first keeps at most one notice pending.
                            LiveUtils.getMainHandler().removeCallbacks(unavailableAction);
                            LiveUtils.getMainHandler().postDelayed(unavailableAction, delay);
                        }
                    }
                }
            } else {
                AnalyticsEvents.logCallStart("Failure", aborted.get(), call, status,
                        getRootSource(), source, params);
            }
        } else {
            AnalyticsEvents.logCallStart("Failure", aborted.get(), call,
                    status, getRootSource(), source, params);
        }

        Stream statusRequest = DataSourceHolder.getApi()
                .getAnchorStatus(Collections.singletonList(contact));
        // Picks the status of the entry whose jid equals contact, and returns null for an empty
        // list or no match.
        ConsumerCallback statusMapper = new ConsumerCallback() {
            @Override
            public final Object apply(Object o) throws Exception {
                List list = (List) o;
                if (list != null && list.size() > 0) {
                    for (Object entry : list) {
                        AnchorInfo info = (AnchorInfo) entry;
                        if (TextUtils.equals(info.jid, contact)) {
                            return info.status;
                        }
                    }
                }
                return null;
            }
        };
        MappedStream mappedStatus = new MappedStream<>(statusRequest, statusMapper);
        ConsumerAction postResults = new ConsumerAction() {
            @Override
            public final void accept(Object o) throws Exception {
                VideoChatFragment.this.anchorStatus = (AnchorStatus) o;
            }
        };

        // The subscription ends at the DESTROY lifecycle event, and ErrorConsumer drops any
        // errors.
        DataSourceHolder.bindAndSubscribe(mappedStatus,
                LifecycleBinding.bindUntil(lifecycleSubject, FragmentLifecycleEvent.DESTROY),
                postResults, new ErrorConsumer());
    }


    @Override
    public final void onPurchaseVerified(VCProto.IABVerifyResponse response, boolean success,
                                         PurchaseInfo purchaseInfo, com.android.billingclient.api.k_2 purchase) {
    }


    /**
     * A received demand-gift message becomes the current demand: its gift is looked up, the
     * description, title, price and click handler are set, and its icon is shown. Every other
     * message type goes to the base class.
     */
    @Override
    public final void onItemSelected(ChatMessage message) {
        if (message.type == MessageType.ReceivedDemandGift) {
            VCProto.VPBProp prop = LiveUtils.findPropById(
                    demandGiftId = (this.demandGift = (AskForAnchorMessage) message).giftId);
            if (prop != null) {
                TextView descView = binding.tvDemandDesc;
                String description = LiveUtils.getDemandGiftDescription();
                // The default gift_demand_desc text is used when no description exists or the prop
                // has no custom description.
                descView.setText(description == null || !LiveUtils.hasCustomDescription(prop)
                        ? App.instance.getString(R.string.gift_demand_desc) : description);

                AskForAnchorMessage gift = this.demandGift;
                gift.giftTitle = prop.title;
                gift.giftPrice = prop.gemsPrice;

                binding.demandGiftButton.setOnClickListener(new GiftClickListener(this, prop));

                AnalyticsEvents.logDemandGiftReceived(this.demandGift, contact, true, "");
                String iconUrl = GiftPropCache.getIconUrl(prop);
                // While the button is still at its resting X, the icon load waits for
                // runWhenReady; otherwise the icon loads now and the button shows without a fade.
                if (binding.demandGiftButton.getX() == demandGiftOriginX) {
                    runWhenReady(new DemandGiftIconLoader(this, iconUrl));
                } else {
                    ImageLoader.loadImage(binding.ivDemandGift, iconUrl);
                    showDemandGift(null, false);
                }
            } else {
                AnalyticsEvents.logDemandGiftReceived(this.demandGift, contact, false, "not_found");
            }
        } else {
            super.onItemSelected(message);
        }
    }


    /**
     * Passes the same recharge callback to the input, gifts and emoji panels when hiding them; if
     * none reports hiding, the recharge view opens at once with the given source.
     */
    public final void showInsufficientBilling(String source) {
        if (LiveUtils.isActivityAlive(getActivity())) {
            Callback rechargeCallback = new Callback() {
                @Override
                public final void onResult(Object result) {
                    VideoChatFragment.this.showRechargeView(null,
                            source);
                }
            };

            AbsWidgetView[] views = new AbsWidgetView[3];
            VideoChatBinding videoBinding = binding;
            VideoChatInputView inputView = videoBinding.inputView;
            views[0] = inputView;
            views[1] = videoBinding.giftsView;
            views[2] = videoBinding.emojiView;

            boolean hidden = false;
            // Every panel is asked to hide, even after one has already reported true.
            for (int index = 0; index < 3; index++) {
                if (views[index].hideView(rechargeCallback, true)) {
                    hidden = true;
                }
            }

            if (!hidden) {
                showRechargeView(null, source);
            }
        }

    }


    /**
     * Account update. It decides whether the lifetime-VIP dialog is due, refreshes the coin
     * displays, marks coins sufficient for a special user or a balance covering more than three
     * times emojiLimit, retries any held VIP chat answer, and shows the success dialog.
     */
    @Override
    public final void onChange(VCProto.AccountInfo accountInfo) {
        boolean becameLifetimeVip;
        if (!vipPromptShown) {
            if (!androidx.activity.o_2.l()) {
                VCProto.UserAccount account = AccountManager.getUserAccount();
                becameLifetimeVip = account != null && account.isLifetimeVip;
            } else {
                becameLifetimeVip = true;
            }
        } else {
            becameLifetimeVip = false;
        }

        if (becameLifetimeVip) {
            vipPromptShown = true;
        }

        RechargeView rechargeView = binding.rechargeView;
        rechargeView.updateCoins(AccountManager.getCoins(), true);

        GiftsView giftsView = binding.giftsView;
        giftsView.updateCoins(AccountManager.getCoins(), true);

        int callPrice = presenter.emojiLimit;
        int affordableCalls;
        // A zero emojiLimit counts as unlimited. 500 coins with a limit of 120 gives 4, which is
        // above 3, so coins are sufficient; 360 gives 3, which is not enough.
        if (callPrice == 0) {
            affordableCalls = Integer.MAX_VALUE;
        } else {
            long coins = AccountManager.getCoins();
            affordableCalls = coins == 0L ? 0 : (int) (coins / callPrice);
        }

        if (SessionManager.get().isSpecialUser() || affordableCalls > 3L) {
            presenter.coinsSufficient = true;
            firstCallManager.markUsed();

            if (!SessionManager.get().isSpecialUser()) {
                FirstCallHelper helper = firstCallManager;
                VCProto.FirstCallResponse response;
                boolean freeCallLeft = FirstCallHelper.isFirstCallEnabled() && (response = helper.firstCallResponse) != null
                        && response.isFirstCall && response.freeFirstCallRemainingTimes > 0;
                // The countdown is cancelled unless first calls are enabled and a free first call
                // is still left.
                if (!freeCallLeft) {
                    binding.countDownView.cancel();
                }
            }
        }

        // The flag is cleared before the retry; a balance that is still short sets it again and
        // reopens the dialog.
        if (pendingCoinCheck) {
            pendingCoinCheck = false;
            respondVipChat(Boolean.TRUE);
        }

        if (becameLifetimeVip) {
            if (vipSuccessDialog == null) {
                FragmentActivity activity = getActivity();
                BaseActionBinding successBinding =
                        (BaseActionBinding) DataBindingUtil.inflate(LayoutInflater.from(activity),
                                R.layout.dialog_video_vip_subscribe_success, null, false);

                VipSuccessAnimator successAnimator = new VipSuccessAnimator();
                successAnimator.attach(successBinding.animationView);
                AlertDialog.Builder builder = new AlertDialog.Builder(activity,
                        android.R.style.Theme_Translucent_NoTitleBar_Fullscreen).setView(successBinding.getRoot());
                builder.setCancelable(false);
                AlertDialog dialog = builder.create();
                // The window can be null, and then the dimmed background is skipped.
                if (dialog.getWindow() != null) {
                    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(
                            App.instance
                                    .getResources()
                                    .getColor(R.color.black_alpha_80)));
                }

                successBinding.btnOk.setOnClickListener(new DialogDismissStopListener(dialog, successAnimator, activity));

                vipSuccessDialog = dialog;
            }

            vipSuccessDialog.show();
            // Billing state 257 is set each time the dialog is shown.
            BillingTracker.get()
                    .setState(257);
        }

    }


    @Override
    public final void initGuideText() {
    }


    @Override
    public final void initMessagePanel() {
    }


    @Override
    public final void initBottomPanel() {
    }


    @Override
    public final void initRightPanel() {
    }


    @Override
    public final void initLeftPanel() {
    }


    /**
     * With price -1 it schedules the 5 s price timeout and loads anchor info. It then reads
     * contact from EXTRA_CONTACT, asks for first-call data, wires the connecting action and blur
     * controls, logs the connect page when callback is enabled, and registers the block, billing
     * and account listeners.
     */
    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (price == -1) {
            View root = binding.getRoot();
            long delay = TimeUnit.SECONDS.toMillis(5L);
            root.postDelayed(priceTimeoutRunnable,
                    delay);
            if (!TextUtils.isEmpty(contact)) {
                String jid = contact;
                LiveUtils.loadAnchorInfo(
                        LifecycleBinding.bindUntil(lifecycleSubject, FragmentLifecycleEvent.DESTROY),
                        jid, new FirstCallApiCallback(this));
            }
        }

        // getArguments() must not be null at this point.
        contact = getArguments()
                .getString("EXTRA_CONTACT");
        if (FirstCallHelper.isFirstCallEnabled() && !TextUtils.isEmpty(contact)) {
            String jid = contact;
            LiveUtils.requestFirstCall(new FirstCallListener(this),
                    jid);
        }

        binding.connecting.tvAction.setText(R.string.cancel);
        binding.connecting.ivAction
                .setImageResource(R.drawable.ic_hangup);

        binding.connecting.ivAction.setOnClickListener(this);
        binding.connecting.tvAction.setOnClickListener(this);
        binding.connecting.tvConnectingBlur.setOnClickListener(this);

        binding.connecting.sbConnectingBlur
                .setOnCheckedChangeListener(blurCheckListener);

        if (isCallbackEnabled()) {
            String jid = contact;
            String pageSource = getArguments() == null
                    ? "star_video" : getArguments().getString("source");
            String root = getRootSource();
            EventParams params = androidx.activity.h_2.k("star_jid", jid,
                    "source", pageSource);
            params.put("root", root);
            AnalyticsEvents.logEvent("event_user_connect_page", params);
        }

        BlockDialogManager.get()
                .listeners.add(this);
        BillingTracker.get().addListener(this);
        // This seed stops onChange from showing the success dialog to an account that is already
        // lifetime VIP.
        vipPromptShown = AccountManager.isLifetimeVip();
        SessionManager.get().addAccountListener(this);
    }


    /**
     * All four panels are asked to hide, and back is consumed if any of them was open; with a null
     * binding back passes on.
     */
    @Override
    public final boolean onBackPressed() {
        VideoChatBinding videoBinding = binding;
        if (videoBinding == null) {
            return false;
        }
        AbsWidgetView[] views = {videoBinding.inputView, videoBinding.giftsView,
                videoBinding.emojiView, videoBinding.rechargeView};
        boolean hidden = false;
        for (int index = 0; index < 4; index++) {
            if (views[index].hideView(null, false)) {
                hidden = true;
            }
        }
        return hidden;
    }


    @Override
    public final String getCoverUrl(UserProfile userProfile) {
        // Returns the first album entry, or null when the profile or its albums are missing or
        // empty.
        return userProfile != null && userProfile.getAlbums() != null && userProfile
                .getAlbums()
                .size() > 0 ? (String) userProfile.getAlbums()
                .get(0) : null;
    }


    /**
     * Keeps the profile, loads its avatar into the waiting screen and as the blur background
     * bitmap, shows the talent row when a talent is set, and hides the price during a first call.
     */
    @Override
    public final void onUserProfileLoaded(UserProfile userProfile) {
        super.onUserProfileLoaded(userProfile);
        if (userProfile != null) {
            profile = userProfile;
            ImageLoader.loadImage(binding.waitingVideo.ivAvatar, userProfile.getAvatarUrl());
            if (getContext() != null) {
                ImageLoader.loadBitmap(getContext(),
                        profile.getAvatarUrl(),
                        new SimpleTarget<Bitmap>() {
                            @Override
                            public final void onResourceReady(Object resource) {
                                Bitmap bitmap = (Bitmap) resource;
                                // The bitmap can arrive after the view is gone, so binding is
                                // checked before use.
                                if (binding != null) {
                                    binding.waitingVideo.ivBlurBackground.setImageBitmap(bitmap);
                                }

                            }
                        });
            }

            if (!TextUtils.isEmpty(userProfile.getTalent())) {
                AnimationUtils2.setVisible(binding
                                .connecting.tvTalent, 4,
                        true);
                AnimationUtils2.setVisible(binding
                                .connecting.talentIcon, 4,
                        true);
                binding.connecting.tvTalent.setText(userProfile.getTalent());
            }

            FirstCallHelper helper = firstCallManager;
            if (helper != null && helper.isFirstCall()) {
                binding.connecting.priceView.setVisibility(View.GONE);
            }
        }

    }


    /**
     * Block-dialog dismissal: logs the block with the seconds since presenter.startTime, then
     * hangs up with error_reason block.
     */
    @Override
    public final void onDismissed() {
        String jid = contact;
        long duration = LiveUtils.elapsedSeconds(presenter.startTime);
        EventParams params = AnalyticsEvents.newParams();
        params.putAll(AnalyticsEvents.commonParams());
        params.put("target_jid", jid);
        params.put("duration", duration);

        AnalyticsEvents.logEvent("event_video_chat_user_blocked", params);
        callExtras.put("error_reason", "block");
        hangUp();
    }


    /**
     * Stores and logs the blur choice, turns presenter blur off when unchecked, tells the peer
     * when a call is still live, and rebuilds the video panel with the local preview.
     */
    @Override
    public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
        PreferenceManager.get().putBoolean("blur_switcher", isChecked);
        String jid = contact;
        EventParams params = AnalyticsEvents.newParams();
        params.put("star_jid", jid);
        params.put("blur_status", String.valueOf(isChecked));
        AnalyticsEvents.logEvent("event_video_blur_status", params);
        if (isChecked) {
            LBEToast.createToast(getActivity(), R.string.blur_open_tips, Toast.LENGTH_SHORT).show();
        } else {
            presenter.disableBlur();
        }
        bindBlurSwitch();
        Call currentCall = call;
        if (currentCall != null && !currentCall.isCallEnded()) {
            XMPPCallManager.shared().sendBlur(call.getSid(), isChecked);
        }
        if (LiveUtils.isActivityAlive(getActivity())) {
            showVideoPanel(videoExpanded);
            if (videoExpanded) {
                LivePreviewController.instance.attachLocalView(binding.videoContainerLarge, true);
            } else {
                LivePreviewController.instance.attachLocalView(binding.videoContainerSmall, false);
            }
        }
    }


    /**
     * The cancel views cancel the call; close asks for confirmation before HangupRunnable runs;
     * recharge opens the panel with source menu; the blur label flips the switch, whose listener
     * does the rest. Every click then reaches the base handler.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_action:
            case R.id.tv_action:
                cancelCall();
                break;
            case R.id.iv_close: {
                FragmentActivity activity = getActivity();
                HangupRunnable closeAction = new HangupRunnable(this);
                if (!LiveUtils.isActivityAlive(activity)) {
                    break;
                }
                DialogVideoChatCloseBinding closeBinding = (DialogVideoChatCloseBinding) DataBindingUtil.inflate(
                        LayoutInflater.from(activity),
                        R.layout.dialog_video_chat_close, null, false);
                AlertDialog dialog = new AlertDialog.Builder(activity, R.style.BaseDialog)
                        .setView(closeBinding.getRoot())
                        .create();
                closeBinding.btnConfirm.setOnClickListener(new DialogDismissRunListener(dialog, closeAction));
                closeBinding.btnCancel.setOnClickListener(new DismissDialogClickListener(dialog));
                dialog.setCanceledOnTouchOutside(true);
                try {
                    dialog.show();
                } catch (WindowManager.BadTokenException ignored) {
                }
                break;
            }
            case R.id.iv_recharge:
                showRechargeView(null, "menu");
                break;
            case R.id.sb_connecting_blur:
            case R.id.tv_connecting_blur: {
                SwitchBox blurSwitch = binding.connecting.sbConnectingBlur;
                blurSwitch.setChecked(!blurSwitch.isChecked());
                break;
            }
            default:
                break;
        }

        super.onClick(view);
    }

    /**
     * Two results that are both 0 (PERMISSION_GRANTED) run the saved start action. Any other
     * result count ends the call. A denial shows the denied dialog, whose buttons both end the
     * call; when showDeniedDialog returns true the call also ends at once.
     */
    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions,
                                                 int[] grantResults) {
        if (permissions.length == 2 && grantResults.length == 2) {
            if (grantResults[0] == 0 && grantResults[1] == 0) {
                Runnable callback = permissionCallback;
                if (callback != null) {
                    callback.run();
                }
            } else if (PermissionUtil.showDeniedDialog((AppCompatActivity) getActivity(),
                    PermissionUtil.getDeniedPermissions(permissions, grantResults), new PermissionUtil.DialogCallback() {
                        @Override
                        public final void onConfirm() {
                            VideoChatFragment.this.onPermissionDenied();
                        }

                        @Override
                        public final void onCancel() {
                            VideoChatFragment.this.onPermissionDenied();
                        }
                    })) {
                onPermissionDenied();
            }
        } else {
            onPermissionDenied();
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        if (videoPlaying) {
            if (binding != null) {
                binding.waitingVideo.videoView.start();
            }
        }

        // Coming back from the recharge flow, the checks run again with returnedFromRecharge set,
        // so a balance that is still short finishes the screen.
        if (pendingResume) {
            pendingResume = false;
            returnedFromRecharge = true;
            onReconnect();
        }

    }


    @Override
    public final void onPause() {
        super.onPause();
        if (videoPlaying) {
            if (binding != null) {
                binding.waitingVideo.videoView.pause();
            }
        }

    }

    /**
     * Restarting on completion loops the waiting video while it plays.
     */
    @Override
    public final void onCompletion(ExoVideoEvents videoView) {
        if (videoPlaying) {
            if (binding != null) {
                binding.waitingVideo.videoView.start();
            }
        }

    }


    @Override
    public final void onPrepared(ExoVideoEvents videoView) {
    }


    @Override
    public final void onFirstFrameRendered() {
        super.onFirstFrameRendered();
    }


    /**
     * Activity entrance callback: the prop id is looked up and logged, and a prop that is found is
     * sent as a gift with source activity_entrance.
     */
    @Override
    public final AppBridge getAdParams() {
        return new AppBridge() {

            @Override
            public final int getPriority() {
                return 0;
            }


            @Override
            public final void onResult(String propId) {
                VCProto.VPBProp prop =
                        LiveUtils.findPropById(propId);

                AnalyticsEvents.logActivityGift(prop, "video", contact);
                if (prop != null) {
                    sendGift(VideoChatFragment.this, prop, "activity_entrance");
                }

            }


            @Override
            public final void onDone() {
            }
        };
    }


    /**
     * When the free-call countdown ends with billing state 258, the countdown activity opens
     * unless it is skipped or unavailable, and the state moves to 257.
     */
    @Override
    public final void onCountDownFinish() {
        if (BillingTracker.get().state == 258) {
            CountdownManager manager = CountdownManager.get();
            FragmentActivity activity = getActivity();
            String root = getRootSource();
            if (!SessionManager.shouldSkipCountdown() && manager.isAvailable()) {
                BillingTracker.get()
                        .setState(257);
                CountDownActivity.start(activity, root, true);
            }
        }

    }


    /**
     * Sends a gift after its checks. A prop with obtainMethod 1 needs a VIP account; otherwise the
     * VIP subscribe dialog opens. With enough gems the demanded gift goes through runWhenReady and
     * any other gift through the presenter. With too few gems the recharge view opens through the
     * gifts panel, carrying a RechargeCoinsListener for that prop.
     */
    public static void sendGift(VideoChatFragment fragment, VCProto.VPBProp prop, String source) {

        boolean allow;

        if (prop.obtainMethod == 1) {
            VCProto.AccountInfo info = SessionManager.get().getAccountInfo();
            VCProto.UserAccount userAccount;
            // Missing account info or a missing user account counts as not VIP.
            allow = info != null && (userAccount = info.userAccount) != null && userAccount.isVip;
        } else {
            allow = true;
        }

        if (allow) {
            if (LiveUtils.hasEnoughGems(prop.gemsPrice)) {
                if (TextUtils.equals(prop.id,
                        fragment.demandGiftId)) {
                    // The demanded gift waits for the button's layout through CallStartListener;
                    // in both cases the gifts panel hides and the send is logged.
                    fragment.runWhenReady(new CallStartListener(fragment, prop, source));

                } else {
                    VideoChatPresenter presenter = fragment.presenter;
                    String callId = fragment.getCallSid();
                    Call call = fragment.call;
                    presenter.sendPropMessage(prop, callId, call != null ? call.getCallSource() : "",
                            source);
                }

                fragment.binding.giftsView.hideView();
                AnalyticsEvents.logGiftEvent(prop, "event_send_gift", fragment.contact);

            } else {
                RechargeCoinsListener callback = new RechargeCoinsListener(fragment, prop);

                // If the gifts panel does not hide, the recharge view opens directly with the same
                // callback.
                if (!fragment.binding.giftsView.hideView(
                        new GiftRechargeCallback(fragment, "gift_recharge_insufficient", callback), true)) {

                    fragment.showRechargeView(callback, "gift_recharge_insufficient");

                }

                AnalyticsEvents.logGiftEvent(prop, "event_click_gift_insufficient", fragment.contact);

            }

        } else {

            if (fragment.vipSubscribeDialog == null) {
                FragmentActivity activity = fragment.getActivity();
                ArrayList items = fragment.subscribeItems;
                String root = fragment.getRootSource();

                ListHeaderBinding dialogBinding =
                        (ListHeaderBinding) DataBindingUtil.inflate(
                                LayoutInflater.from(activity),
                                R.layout.dialog_video_vip_subscribe, null, false);

                // new ArrayList(items) copies the list, so later changes to subscribeItems do not
                // reach a dialog that already exists.
                MultiTypeAdapter adapter = new MultiTypeAdapter(new ArrayList(items));

                adapter.register(SkuItem.class,
                        new SkuItemAdapter(fragment.subscribeItemListener));

                AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.VideoVipSubscribeDialog)
                        .setView(dialogBinding.getRoot());
                builder.setCancelable(false);
                AlertDialog dialog = builder.create();

                LinearLayoutManager manager = new LinearLayoutManager(activity, RecyclerView.VERTICAL, false);
                RecyclerView recycler = dialogBinding.recyclerView;
                recycler.setLayoutManager(manager);
                recycler.setAdapter(adapter);

                dialogBinding.ivClose.setOnClickListener(new BillingDialogCloseListener(dialog));

                TextView learnMoreText = dialogBinding.tvLearnMore;
                // OR-ing in the underline flag keeps the existing paint flags.
                learnMoreText.setPaintFlags(
                        learnMoreText.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);

                learnMoreText.setOnClickListener(new VipLearnMoreListener(activity, root));

                fragment.vipSubscribeDialog = dialog;
            }

            fragment.vipSubscribeDialog.show();
            androidx.activity.h_2.q("gift_name", prop.title, "event_video_vip_dialog_show");
        }
    }

    @Override
    public final void onConfigurationChange(PreferenceManager.ConfigChange<?> change) {
        // Only a change to blur_switcher rebinds the switch.
        if (change.key.equals("blur_switcher")) {
            bindBlurSwitch();
        }
    }

    /**
     * Stops the video, removes posted runnables and listeners, releases billing and the call, logs
     * the call result unless cancelCall already did, resets the countdown manager and clears the
     * first-call response.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        stopVideoPlayback();

        LiveUtils.getMainHandler().removeCallbacks(hostUnavailableRunnable);

        PreferenceManager.get().removeListener(this);
        BillingFlowHolder flow = billingFlow;
        if (flow != null) {
            flow.release();
        }

        Handler mainHandler = handler;
        if (mainHandler != null) {
            mainHandler.removeCallbacks(noCoinsFinishRunnable);
            handler.removeCallbacks(showRechargeRunnable);
        }

        BlockDialogManager.get()
                .removeListener(this);

        releaseCall();

        BillingTracker.get()
                .removeListener(this);
        SessionManager.get().removeAccountListener(this);

        if (!isTerminating.getAndSet(true)) {
            AnalyticsEvents.logCallResult(source, getCallSid(), state,
                    callAnswered, callExtras, getRootSource(), anchorStatus, extraParams);

        }

        CountdownManager.get().reset();

        // With first calls enabled, onCallReady now waits for a new first-call reply.
        firstCallManager.firstCallResponse = null;

    }

    /**
     * After the base listeners, wires the recharge button, gift clicks, coin-store clicks, emoji
     * unlock and recharge visibility.
     */
    @Override
    public final void bindListeners() {
        super.bindListeners();
        binding.ivRecharge.setOnClickListener(this);
        binding.giftsView.setOnItemClickListener(giftItemListener);
        binding.rechargeView.setOnItemClickListener(coinsStoreItemListener);
        binding.emojiView.setOnUnlockClickListener(emojiUnlockListener);

        binding.rechargeView.setOnVisionChangeListener(visionChangeListener);

    }


    @Override
    public final RechargeHintHandler createPresenter() {
        // GiftPurchaseCallback casts the presenter to this RechargeHintHandler.
        return new RechargeHintHandler(getActivity(), this);
    }
}
