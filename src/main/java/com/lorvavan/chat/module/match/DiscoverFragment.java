/*
 * Runs a card-matching screen: it asks MatchAnchorLoader for a list of anchors, plays a staged
 * loading-and-reveal sequence, and then shows the results as swipeable cards in binding.cardPanel
 * through MatchCardAdapter. The steps are timed by Message codes posted to a main-looper handler
 * and run in handleMessage, while matchState (a MatchStatus) gates which steps and bindings are
 * allowed. Each swipe lands in the static onCardSwiped, which updates stored swipe counters, logs
 * analytics, reports the like state through ApiHelper, and may open a like dialog or the VIP
 * screen. A front camera preview is attached inside roundFrame once camera permission is held and
 * the state is MATCH_RESULT. initViews must run first because it creates the handler, matchState,
 * skippedJids and cardAdapter that nearly every other method uses, and onDestroy releases them.
 */
package com.lorvavan.chat.module.match;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.analytics.AnalyticsEvents;
import base.BaseFragment;
import app.databinding.MatchCardBinding;
import app.ui.dismiss.DismissAction;
import app.match.MatchAnchorLoader;
import app.match.MatchCountLoader;
import app.match.MatchRemainingLoader;
import permission.PermissionHelper;
import prefs.PreferenceManager;
import resource.Resource;
import session.SessionManager;

import com.lorvavan.chat.App;
import com.lorvavan.chat.base.VideoChatActivity;
import com.lorvavan.chat.module.api.ApiHelper;
import com.lorvavan.chat.module.billing.ui.vip.NewVipSubActivity;
import com.lorvavan.chat.module.dialog.BaseDialogHolder;
import com.lorvavan.chat.module.dialog.DialogManager;
import com.lorvavan.chat.module.dialog.PermissionHolder;
import com.lorvavan.chat.module.home.HomeActivity;
import com.lorvavan.chat.protocol.nano.VCProto;
import com.lorvavan.chat.ui.widgets.AltDismissClickListener;
import com.lorvavan.chat.ui.widgets.BaseWidgetDialog;
import com.lorvavan.chat.ui.widgets.CameraPermissionDialog;
import com.lorvavan.chat.ui.widgets.CardSwitchCallback;
import com.lorvavan.chat.ui.widgets.DislikeCountDownView;
import com.lorvavan.chat.ui.widgets.DismissClickListener;
import com.lorvavan.chat.ui.widgets.LikeDialog;
import com.lorvavan.chat.ui.widgets.ShimmerFrameLayout;
import com.lorvavan.chat.ui.widgets.camera.CameraView;
import com.lorvavan.chat.ui.widgets.camera.base.AspectRatio;
import com.lorvavan.chat.ui.widgets.newcard.CardPanelLayout;
import com.lorvavan.chat.ui.widgets.video.ExoVideoView;
import com.lorvavan.chat.utility.DeviceInfo;
import com.lorvavan.chat.utility.ImageLoader;
import com.lorvavan.chat.utility.PermissionUtil;
import com.lorvavan.chat.utility.UIHelper;
import com.mumu.videochat.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * Registers itself as the handler's callback, as PermissionHelper's callback and as the dislike
 * countdown's listener in initViews; the layout binding comes from BaseFragment.
 */
public class DiscoverFragment extends BaseFragment<MatchCardBinding>
        implements Handler.Callback, PermissionHelper.PermissionCallback,
        DislikeCountDownView.CountDownListener, CardSwitchCallback {

    public static final int NO_INDEX = 0x0;

    /**
     * Codes posted to the handler and handled in handleMessage; each one triggers one timed step
     * of the match screen.
     */
    private static final int MESSAGE_SHOW_LOADING = 0x2713;
    private static final int MESSAGE_SHOW_RESULT = 0x2714;
    private static final int MESSAGE_SHOW_CAMERA = 0x2716;
    private static final int MESSAGE_NO_RESULT = 0x2717;
    private static final int MESSAGE_UPDATE_VIEWER = 0x2718;
    private static final int MESSAGE_TICK_VIEWER = 0x2719;
    private static final int MESSAGE_SHOW_COUNT = 0x271A;

    public CameraView cameraView;
    public Handler handler;
    public MatchFilterView filterPopup;
    public MatchCardAdapter cardAdapter;
    public LikeDialog likeDialog;
    /**
     * Current MatchStatus of the screen; it is compared before binding cards, starting the camera,
     * restarting countdowns and appending results, and it stays null until initViews creates it.
     */
    public androidx.lifecycle.q_2<MatchStatus> matchState;
    public PermissionHolder permissionDialog;
    /**
     * Jids already swiped during this fragment's life: only the first swipe on a jid consumes a
     * free swipe and is reported as valid, and repeat swipes do neither.
     */
    public ArrayList<String> skippedJids;
    /**
     * Set by requestMatch and read by onMatchResult, so that the loading stage lasts at least 6
     * seconds counted from the request.
     */
    public long lastMatchTime = 0;
    public int matchCount = 0;
    public boolean matchRequested = false;
    /**
     * Number shown in rightCountText; it stays 0 until MESSAGE_UPDATE_VIEWER seeds it, and
     * MESSAGE_TICK_VIEWER only changes it while it is above 0.
     */
    public int viewerCount = 0;
    /**
     * Time of the last onCardShown; swipe analytics report how many whole seconds have passed
     * since it.
     */
    public long cardShownTime = 0;
    /**
     * Ensures that checkCameraPermission shows the permission holder at most once per fragment
     * instance.
     */
    public boolean permissionRequested = false;
    public final AtomicBoolean cameraHidden = new AtomicBoolean(false);
    /**
     * Set when onActivityResult swipes the top card, so that the following onResume skips one
     * rebind of the top card.
     */
    public boolean swipeResultPending = false;
    /**
     * Computed once during MESSAGE_SHOW_LOADING; 0 means it has not been computed yet, so a
     * computed result of exactly 0 is computed again on the next pass.
     */
    public int cardOffset = 0;
    /**
     * Both listeners are created lazily the first time a card is shown; until then both are null.
     */
    public DialogInterface.OnDismissListener dismissListener = null;
    public DialogInterface.OnDismissListener likeDismissListener = null;

    /**
     * Receives events from the card panel, ignores them once the activity is gone, and routes
     * swipes to the static onCardSwiped.
     */
    public final CardPanelLayout.CardSwitchListener cardSwitchListener = new CardPanelLayout.CardSwitchListener() {
        @Override
        public final void onCardSwiped(int dataIndex, int action, int type) {
            if (getActivity() == null || getActivity().isFinishing()) {
                return;
            }

            // Action 1 is passed on as isRight=true, which gets the like handling, and type 1 is
            // passed on as isAuto; any other action is handled as a left swipe.
            if (action == 1) {
                DiscoverFragment.onCardSwiped(
                        DiscoverFragment.this,
                        dataIndex,
                        true,
                        type == 1,
                        likeDismissListener);
            } else {
                // On non-right swipes the language config's total is bumped, but only while the
                // "language_update" preference is false and the config is enabled.
                if (!PreferenceManager.getInstance().getBoolean("language_update")
                        && SessionManager.getInstance().getLanguageConfig().enabled) {
                    SessionManager.getInstance().getLanguageConfig().total++;
                }
                DiscoverFragment.onCardSwiped(
                        DiscoverFragment.this,
                        dataIndex,
                        false,
                        type == 1,
                        null);
                // After a left swipe the dialog manager is shown with dismissListener; a right
                // swipe instead hands likeDismissListener to the like dialog's countdown.
                DialogManager.Holder.INSTANCE.show((VideoChatActivity) getActivity(), dismissListener);
            }
        }

        @Override
        public final void onCardShown(int dataIndex) {
            if (getActivity() == null || getActivity().isFinishing()) {
                return;
            }

            cardShownTime = System.currentTimeMillis();

            // On the first card shown, both dismiss listeners are created and the dialog manager
            // is shown once; later cards reuse those listeners and skip showing it.
            if (dismissListener == null) {
                dismissListener = new DismissAction(DiscoverFragment.this, 2);
                likeDismissListener = new CardPanelDismissListener(DiscoverFragment.this);
                DialogManager.Holder.INSTANCE.show((VideoChatActivity) getActivity(), dismissListener);
            }
            bindTopCard(dataIndex);
        }
    };

    /**
     * Swaps the avatar placeholder with the live preview: the avatar is hidden while the camera is
     * open and shown again when it closes, with cameraHidden mirroring that state.
     */
    public final CameraView.Callback cameraCallback = new CameraView.Callback() {
        @Override
        public final void onCameraOpened() {
            binding.avatarImage.changeVisibility(View.GONE);
            cameraHidden.set(false);
        }

        @Override
        public final void onCameraClosed() {
            binding.avatarImage.changeVisibility(View.VISIBLE);
            cameraHidden.set(true);
        }

        @Override
        public final void onPictureTaken() {
        }
    };

    public final MatchCardAdapter.VideoCallbackListener adapterListener =
            new VideoReadyCallback(this);

    /**
     * Swipe handling in a fixed order: the countdown is stopped and the current holder paused,
     * counters and analytics are updated, more cards are prefetched, the VIP screen or like dialog
     * may be shown, the like state is reported, the jid is recorded, and the empty-panel case is
     * handled last. Items that are not MatchAnchorItem skip everything except the first two steps.
     */
    public static void onCardSwiped(DiscoverFragment fragment, int dataIndex, boolean isRight, boolean isAuto,
                                    DialogInterface.OnDismissListener dismissListener) {
        fragment.controlCountDown(true);
        Object card = fragment.cardAdapter.getItem(dataIndex);
        fragment.cardAdapter.onHolderPause();
        if (card instanceof VCProto.MatchAnchorItem) {
            VCProto.MatchAnchorItem targetAnchor = (VCProto.MatchAnchorItem) card;

            // The free swipe count is decremented only when it is above 0 and the jid is new; for
            // example, 3 becomes 2 on a new jid, and swiping that jid again leaves it at 2.
            if (PreferenceManager.getInstance().getLong("match_free_swipe_count") > 0L
                    && !fragment.skippedJids.contains(targetAnchor.jid)) {
                PreferenceManager.getInstance().putLong(
                        PreferenceManager.getInstance().getLong("match_free_swipe_count") - 1L,
                        "match_free_swipe_count");
            }
            // The total swipe count is incremented on every anchor swipe, including repeats.
            PreferenceManager.getInstance().putLong(
                    PreferenceManager.getInstance().getLong("card_swipe_count") + 1L, "card_swipe_count");
            // Left swipes report "auto" or "manual" from isAuto, while right swipes always report
            // "manual"; both report the counters after this swipe's update.
            if (!isRight) {
                long duration = System.currentTimeMillis() - fragment.cardShownTime;
                long surplusCount = PreferenceManager.getInstance().getLong("match_free_swipe_count");
                long totalCount = PreferenceManager.getInstance().getLong("card_swipe_count");
                boolean isValid = !fragment.skippedJids.contains(targetAnchor.jid);
                androidx.collection.ArrayMap params = androidx.activity.h_2.k("jid", targetAnchor.jid, "source", "match_card");
                params.put("action", isAuto ? "auto" : "manual");
                params.put("surplus_count", surplusCount);
                params.put("total_count", totalCount);
                params.put("is_valid", String.valueOf(isValid));
                // The time is reported in whole seconds using integer division: a card swiped 2700
                // ms after it was shown reports 2.
                params.put("time", duration / 1000L);
                AnalyticsEvents.trackEventWithParams("event_Left_slide_dislike_click", params);
            } else {
                long duration = System.currentTimeMillis() - fragment.cardShownTime;
                long surplusCount = PreferenceManager.getInstance().getLong("match_free_swipe_count");
                long totalCount = PreferenceManager.getInstance().getLong("card_swipe_count");
                boolean isValid = !fragment.skippedJids.contains(targetAnchor.jid);
                androidx.collection.ArrayMap params = androidx.activity.h_2.k("jid", targetAnchor.jid, "source", "match_card");
                params.put("action", "manual");
                params.put("total_count", totalCount);
                params.put("surplus_count", surplusCount);
                params.put("is_valid", String.valueOf(isValid));
                params.put("time", duration / 1000L);
                AnalyticsEvents.trackEventWithParams("event_right_slide_like_click", params);
            }

            // Prefetches when fewer than 3 cards remain from this index: with 10 items, swiping
            // index 8 leaves 2, so requestMatch runs. It is skipped when the Resource read from
            // the loader is still LOADING or when the panel is already empty.
            boolean needRequest = fragment.hasCard() && MatchAnchorLoader.getInstance().d() != null
                    && ((Resource) MatchAnchorLoader.getInstance().d()).status != Resource.ResourceStatus.LOADING
                    && (fragment.cardAdapter.getItemCount() - dataIndex) < 3;
            if (needRequest) {
                fragment.requestMatch();
            }

            // The VIP subscription screen is opened at most once ever, because the
            // "has_show_card_swipe_vip" flag is stored as soon as it is shown, and only when
            // hasSwipeQuota is false.
            if (!hasSwipeQuota() && !PreferenceManager.getInstance().getBoolean("has_show_card_swipe_vip")
                    && fragment.getActivity() != null && !fragment.getActivity().isFinishing()) {
                PreferenceManager.getInstance().putBoolean("has_show_card_swipe_vip", true);
                NewVipSubActivity.start(fragment.getActivity(), "home_page_vip_dialog", "discovery");
                AnalyticsEvents.trackEvent("event_home_page_vip_dialog_show");
            }

            // Any like dialog still showing is dismissed before a new one is created, so only one
            // is tracked in likeDialog at a time.
            if (isRight && fragment.getActivity() != null && !fragment.getActivity().isFinishing()) {
                BaseWidgetDialog currentDialog = fragment.likeDialog;
                if (currentDialog != null && currentDialog.isShowing()) {
                    fragment.likeDialog.dismiss();
                }
                LikeDialog newDialog = fragment.likeDialog = new LikeDialog(fragment.getActivity(), targetAnchor);
                // The dialog's countdown is wired to a listener that wraps the dismissListener
                // passed in, which is likeDismissListener on right swipes.
                CountDownDismissListener countDownListener = new CountDownDismissListener(fragment, dismissListener);
                newDialog.binding.countDownView.setCountDownListener(countDownListener);
                fragment.likeDialog.show();
                androidx.collection.ArrayMap params = AnalyticsEvents.newParams();
                params.put("user_jid", SessionManager.getCurrentJid());
                params.put("target_jid", String.valueOf(targetAnchor.jid));
                AnalyticsEvents.trackEventWithParams("event_home_page_like_dialog_show", params);
            }

            // Sends action 1 for a like and 2 for a dislike, and validity 1 for a first swipe on
            // this jid and 2 for a repeat; validity is read before the jid is added below.
            String jid = targetAnchor.jid;
            int actionType = isRight ? 1 : 2;
            boolean isValid = !fragment.skippedJids.contains(jid);
            ApiHelper.requestAnchorLikeState(
                    fragment.getRequestTag(),
                    1,
                    jid,
                    actionType,
                    isValid ? 1 : 2,
                    new SwipeResponseCallback(fragment, actionType, jid));

            // The jid is recorded only after all the validity checks above, so this swipe itself
            // still counts as new.
            if (!fragment.skippedJids.contains(targetAnchor.jid)) {
                fragment.skippedJids.add(targetAnchor.jid);
            }

            // When the panel runs out of cards, the state moves to MATCH_NO_CARD, the screen is
            // allowed to turn off, the camera frame and countdown are hidden, the action row is
            // shown, and the adapter's items are cleared.
            if (!fragment.hasCard()) {
                fragment.matchState.j(MatchStatus.MATCH_NO_CARD);
                UIHelper.setKeepScreenOff(fragment.getActivity().getWindow());
                fragment.binding.roundFrame.changeVisibility(View.GONE);
                fragment.binding.actionRow.setVisibility(View.VISIBLE);
                fragment.binding.dislikeCountDown.changeVisibility(View.GONE);
                MatchCardAdapter adapter = fragment.cardAdapter;
                adapter.items.clear();
                adapter.dataSetObservable.notifyChanged();
            }
        }
    }

    /**
     * Shows the permission holder when camera permission is missing and the holder has not been
     * shown before; otherwise it goes straight to showCameraView, where MESSAGE_SHOW_CAMERA checks
     * permission again before starting anything.
     */
    public static void checkCameraPermission(DiscoverFragment fragment) {
        if (fragment.getActivity() != null && !fragment.getActivity().isFinishing()
                && !fragment.permissionRequested
                && !PermissionHelper.hasPermission(App.instance, "android.permission.CAMERA")) {
            PermissionHolder holder = new PermissionHolder(fragment.getActivity(),
                    fragment.getActivity().getWindow().getDecorView(), fragment.getTopAnchor());
            fragment.permissionDialog = holder;
            holder.dismissListener = new SwipeDismissListener(fragment);
            holder.show();
            AnalyticsEvents.trackEvent("event_home_page_permission_show");
            fragment.permissionRequested = true;
        } else {
            fragment.showCameraView();
        }
    }

    /**
     * True when free swipes remain or the account copy reports a VIP user; any null along the
     * account chain counts as not VIP.
     */
    public static boolean hasSwipeQuota() {
        return PreferenceManager.getInstance().getLong("match_free_swipe_count") > 0L ||
                (SessionManager.getInstance().getAccountInfoCopy() != null
                        && SessionManager.getInstance().getAccountInfoCopy().userAccount != null
                        && SessionManager.getInstance().getAccountInfoCopy().userAccount.isVip);
    }

    /**
     * Returns the loader's data only when its Resource status is SUCCESS and null in every other
     * case, so callers check for null and for an empty list before appending.
     */
    public static List<VCProto.MatchAnchorItem> getMatchResultList() {
        if (MatchAnchorLoader.getInstance().d() != null &&
                ((Resource) MatchAnchorLoader.getInstance().d()).status == Resource.ResourceStatus.SUCCESS) {
            return (List<VCProto.MatchAnchorItem>) ((Resource) MatchAnchorLoader.getInstance().d()).data;
        }
        return null;
    }

    /*
     * Lifecycle methods
     */

    @Override
    public final int getLayoutId() {
        return R.layout.discover_layout;
    }

    @Override
    public final void initViews() {
        handler = new Handler(Looper.getMainLooper(), this);
        matchState = new androidx.lifecycle.q_2<>();
        matchState.j(MatchStatus.NORMAL);

        binding.setUser(this);

        matchRequested = false;
        skippedJids = new ArrayList<>();

        int width = getResources().getDisplayMetrics().widthPixels;
        LinearLayout.LayoutParams params =
                (LinearLayout.LayoutParams) binding.lottieView.getLayoutParams();
        params.width = width;
        // The head animation fills the screen width at a 1.23 ratio: a width of 1080 px gives a
        // height of 878 px.
        params.height = (int) ((double) width / 1.23);
        binding.lottieView.setLayoutParams(params);

        ConstraintLayout.LayoutParams lp =
                (ConstraintLayout.LayoutParams) binding.roundFrame.getLayoutParams();
        // The camera frame is 2/9 of the screen width and 3/2 as tall: a 1080 px width gives 240
        // by 360 px. Its bottom margin is 48 dp plus 3.5% of the screen height.
        lp.width = App.instance.getResources().getDisplayMetrics().widthPixels * 2 / 9;
        lp.height = lp.width * 3 / 2;
        lp.bottomMargin = (int) (DeviceInfo.dpToPx(48) +
                getResources().getDisplayMetrics().heightPixels * 0.035);
        binding.roundFrame.setLayoutParams(lp);

        binding.dislikeCountDown.setCountDownListener(this);

        binding.lottieView.setImageAssetsFolder("match_head");

        // Switch texts come from a stored JSON array of strings; a value that does not parse as
        // JSON leaves tips null, and null is passed on as-is.
        String str = PreferenceManager.getInstance().getString("guide_page_result");
        ArrayList<String> tips;
        try {
            JSONArray switchArr = new JSONArray(str);
            tips = new ArrayList<>();
            for (int i = 0; i < switchArr.length(); i++) {
                tips.add(switchArr.getString(i));
            }
        } catch (JSONException ignored) {
            tips = null;
        }
        binding.switchText.setTexts(tips);

        binding.cardPanel.setCardSwitchListener(cardSwitchListener);
        cardAdapter = new MatchCardAdapter(getActivity());
        binding.cardPanel.setAdapter(cardAdapter);

        // The video callback is attached only after the adapter is created and set on the panel.
        cardAdapter.videoCallback = adapterListener;

        MatchRemainingLoader.getInstance().j(null);
        MatchRemainingLoader.getInstance().e(this, new VipSwipeObserver());

        AnalyticsEvents.trackEvent("event_home_page_show");
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (!isVisibleToUser && binding != null) {
            if (matchState != null && matchState.d() != MatchStatus.MATCH_RESULT) {
                matchState.j(MatchStatus.NORMAL);
                binding.infoLayout.setAlpha(1.0f);
                binding.infoLayout.setVisibility(View.VISIBLE);
                binding.divider.setVisibility(View.GONE);
                binding.bottomLayout.setVisibility(View.GONE);
                binding.footerLayout.setVisibility(View.GONE);
                binding.secondLottieView.cancelAnimation();
                binding.actionRow.setVisibility(View.GONE);
                binding.actionLayout.setVisibility(View.GONE);
                binding.contentLayout.setVisibility(View.VISIBLE);
                // Drops every pending step, including any scheduled loading, result or timeout
                // message, so a hidden screen does not advance through the match sequence.
                handler.removeCallbacksAndMessages(null);
                binding.switchText.stopSwitch();
                stopCamera();
            }
        }
        if (isVisibleToUser) {
            playHeadAnimation();
            updateCountDown(false);
            if (cardAdapter != null) {
                cardAdapter.resumeCurrent();
            }
            if (handler != null) {
                // The tick is queued in 5 s and the camera start in 1.5 s; the tick changes
                // nothing while viewerCount is still 0.
                handler.sendMessageDelayed(handler.obtainMessage(MESSAGE_TICK_VIEWER), 5000);
                handler.sendMessageDelayed(handler.obtainMessage(MESSAGE_SHOW_CAMERA), 1500);
            }
            if (matchState != null && matchState.d() == MatchStatus.MATCH_RESULT &&
                    cardAdapter != null && binding != null) {
                bindTopCard(binding.cardPanel.getTopDataIndex());
            }
        } else {
            if (binding != null) {
                binding.lottieView.pauseAnimation();
            }
            controlCountDown(false);
            stopCamera();
            if (cardAdapter != null) {
                cardAdapter.pauseCurrent();
            }
            if (handler != null) {
                handler.removeMessages(MESSAGE_TICK_VIEWER);
            }
        }
    }

    public final void onUserInfoUpdate(VCProto.UserInfo user) {
    }

    @Override
    public final void onStart() {
        super.onStart();
        playHeadAnimation();

        MatchCountLoader countLoader = MatchCountLoader.getInstance();
        // incrementAndGet gives each load a new request id, so every onStart issues a distinct
        // count request.
        countLoader.load(countLoader.requestId.incrementAndGet());
        startViewerCountTicker();
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions,
                                                 int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // PermissionHelper sorts the results and calls back onPermissionsGranted or
        // showPermissionRationale on this fragment.
        PermissionHelper.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public final void onPermissionsGranted(ArrayList permissions) {
        // Reacts only to the camera permission: it removes the permission holder and logs a
        // granted result.
        if (permissions.contains("android.permission.CAMERA")) {
            dismissPermissionDialog();
            AnalyticsEvents.trackHomePagePermissionResult(true);
        }
    }

    @Override
    public final void showPermissionRationale(List permissionNames) {
        if (permissionNames.contains("android.permission.CAMERA")) {
            // Offers retry and settings buttons; each button's listener is wrapped so that it also
            // dismisses the dialog, and a denied result is logged.
            CameraPermissionDialog cameraPermissionDialog = new CameraPermissionDialog(getActivity());
            SettingsClickListener settingsListener = new SettingsClickListener(this);
            RetryClickListener retryListener = new RetryClickListener(this);
            AnalyticsEvents.trackEvent("event_me_work_info_show");
            cameraPermissionDialog.binding.retryButton.setOnClickListener(
                    new DismissClickListener(cameraPermissionDialog, retryListener));
            cameraPermissionDialog.binding.settingsButton.setOnClickListener(
                    new AltDismissClickListener(cameraPermissionDialog, settingsListener));
            cameraPermissionDialog.show();
            AnalyticsEvents.trackHomePagePermissionResult(false);
        }
    }

    @Override
    public final void onStop() {
        super.onStop();
        if (binding != null) {
            binding.lottieView.pauseAnimation();
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        controlCountDown(false);
        stopCamera();
        cardAdapter.pauseCurrent();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Only acts when the fragment is visible and in MATCH_RESULT: the countdown, camera and
        // video are resumed, and the top card is rebound.
        if (getUserVisibleHint() && matchState != null &&
                matchState.d() == MatchStatus.MATCH_RESULT) {
            updateCountDown(false);
            if (handler != null) {
                handler.sendMessageDelayed(handler.obtainMessage(MESSAGE_SHOW_CAMERA), 1500);
            }
            if (cardAdapter != null) {
                cardAdapter.resumeCurrent();
            }
            // When onActivityResult has just swiped the card, the rebind is skipped and the flag
            // cleared, so only that one resume is affected; the flag is also cleared when no card
            // remains.
            if (hasCard() && !swipeResultPending) {
                bindTopCard(binding.cardPanel.getTopDataIndex());
            } else {
                swipeResultPending = false;
            }
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // For request 1, result 1 swipes the top card out with 1 and result 2 swipes it out with
        // 0, marking swipeResultPending first; nothing happens when there is no top anchor.
        if (requestCode == 1) {
            if (resultCode == 1) {
                swipeResultPending = true;
                VCProto.MatchAnchorItem currentAnchor = getTopAnchor();
                if (currentAnchor != null)
                    binding.cardPanel.swipeOut(1);
            } else if (resultCode == 2) {
                swipeResultPending = true;
                VCProto.MatchAnchorItem currentAnchor = getTopAnchor();
                if (currentAnchor != null)
                    binding.cardPanel.swipeOut(0);
            }
        }
    }

    @Override
    public final boolean onBackPressed() {
        if (filterPopup != null && filterPopup.isShown()) {
            filterPopup.dismiss();
            return true;
        }
        return false;
    }

    @Override
    public final void onDestroy() {
        DialogManager.Holder.INSTANCE.currentDismissListener = null;
        dismissListener = null;
        if (binding != null) {
            binding.dislikeCountDown.release();
            cardAdapter.onHolderPause();
            binding.cardPanel.release();
            binding.cardPanel.removeAllViews();
            binding.cardContainer.removeAllViews();
            binding.rightCountText.release();
            binding.countText.release();
        }
        if (cameraView != null) {
            cameraView.removeCallback(cameraCallback);
            cameraView = null;
        }
        super.onDestroy();
        if (handler != null) {
            handler.removeMessages(6000);
            handler.removeMessages(MESSAGE_SHOW_COUNT);
            handler.removeMessages(MESSAGE_UPDATE_VIEWER);
            handler.removeMessages(MESSAGE_TICK_VIEWER);
            handler.removeMessages(MESSAGE_SHOW_RESULT);
        }
        MatchAnchorLoader.getInstance().j(null);
        // detach every observer this fragment registered on the match loader
        LiveData data = MatchAnchorLoader.getInstance();
        data.removeObservers(this);

        // Resetting this means a later requestMatch takes the branch that registers a new loader
        // observer.
        matchRequested = false;
        MatchCardAdapter adapter = cardAdapter;
        if (adapter != null) {
            ExoVideoView videoView = adapter.videoView;
            if (videoView != null) {
                videoView.setOnCompletionListener(null);
                adapter.videoView.setOnPreparedListener(null);
                adapter.videoView.setOnErrorListener(null);
                adapter.videoView.release();
                adapter.videoView = null;
            }
            Handler adapterHandler = adapter.handler;
            if (adapterHandler != null) {
                adapterHandler.removeCallbacksAndMessages(null);
                adapter.handler = null;
            }
            cardAdapter = null;
        }
    }

    @Override
    public final boolean handleMessage(Message msg) {
        if (getActivity() == null || getActivity().isFinishing()) {
            return true;
        }
        switch (msg.what) {
            // Runs the loading reveal only while the fragment is still attached: it fades out the
            // footer, animates in the titles, queues the result step 4 s later, and appends any
            // successful match list to the adapter.
            case MESSAGE_SHOW_LOADING:
                if (getHost() != null && getFragmentManager() != null) {
                    matchState.j(MatchStatus.MATCH_RESULT_SHOW);
                    if (cardOffset == 0) {
                        // Vertical distance from the screen centre, less 47 dp, to the middle of
                        // tagLayout: with a top of 900, a height of 100, a 2000 px screen and 47
                        // dp = 141 px, this gives 950 − 1859/2 = 950 − 929 = 21.
                        cardOffset = binding.tagLayout.getTop() +
                                binding.tagLayout.getHeight() / 2 -
                                (getResources().getDisplayMetrics().heightPixels - DeviceInfo.dpToPx(47)) / 2;
                    }
                    binding.footerLayout.animate().alpha(0.0f).setDuration(300).
                            setListener(new CardFadeInAnimListener(this)).start();
                    binding.resultTitle.animate().alpha(1.0f).translationY(0).
                            setStartDelay(400).setDuration(300).start();
                    binding.chipLayout.animate().translationY(0).setStartDelay(100).setDuration(300).start();
                    binding.subtitleText.animate().alpha(1.0f).translationY(0).setDuration(200).setStartDelay(700).start();
                    handler.sendMessageDelayed(handler.obtainMessage(MESSAGE_SHOW_RESULT), 4000);

                    AnalyticsEvents.trackEvent("event_home_page_loading_show");
                    MatchCardAdapter adapter = cardAdapter;
                    List list = getMatchResultList();
                    if (list != null && list.size() > 0) {
                        adapter.items.addAll(list);
                        adapter.dataSetObservable.notifyChanged();
                    }
                }
                break;
            case MESSAGE_SHOW_RESULT:
                // Enters MATCH_RESULT, keeps the screen on, hides the countdown, and fades out the
                // bottom layout, whose end listener continues the reveal.
                matchState.j(MatchStatus.MATCH_RESULT);
                AnalyticsEvents.trackEvent("event_home_page_card_show");
                UIHelper.setKeepScreenOn(getActivity().getWindow());
                binding.dislikeCountDown.setVisibility(View.GONE);
                binding.bottomLayout.animate().alpha(0.0f).setDuration(500).
                        setListener(new CardAnimEndListener(this)).start();
                break;
            case MESSAGE_SHOW_CAMERA:
                // The preview starts only with camera permission granted, in MATCH_RESULT, and
                // with a live activity; it is (re)attached when it is missing, detached or closed.
                // Any Exception or Error raised is swallowed and the preview stays off.
                if (PermissionHelper.hasPermission(App.instance, "android.permission.CAMERA") &&
                        matchState.d() == MatchStatus.MATCH_RESULT &&
                        getActivity() != null && !getActivity().isFinishing() &&
                        ContextCompat.checkSelfPermission(getActivity(), "android.permission.CAMERA") ==
                                PackageManager.PERMISSION_GRANTED) {
                    try {
                        if (cameraView == null || cameraView.getParent() == null || !cameraView.isCameraOpened()) {
                            addCameraView();
                            cameraView.start();
                            cameraView.isCameraOpened();
                        }
                    } catch (Exception | Error e) {
                    }
                }
                break;
            case MESSAGE_NO_RESULT:
                // Posted 20 s after each requestMatch; if it is not removed by a result first, it
                // feeds an error Resource into onMatchResult.
                onMatchResult(Resource.error(null, "data request time out"));
                break;
            case MESSAGE_UPDATE_VIEWER:
                try {
                    // random starting value for the online count
                    viewerCount = (int) (2837 + Math.random() * 2532);
                    // The cast yields a value from 2837 to 5368. Only a text of 0 or less is
                    // replaced; a non-numeric text throws, and the catch then skips the reschedule
                    // below.
                    final int currentCount =
                            Integer.valueOf(String.valueOf(binding.rightCountText.getText()));
                    if (currentCount <= 0) {
                        binding.rightCountText.setContent(String.valueOf(viewerCount));
                    }
                    if (getUserVisibleHint()) {
                        handler.sendMessageDelayed(
                                handler.obtainMessage(MESSAGE_TICK_VIEWER),
                                5000);
                    }
                } catch (Exception ex) {
                }
                break;
            case MESSAGE_TICK_VIEWER:
                // Each tick moves the count by 15 to 34, upward with probability 0.6 and downward
                // otherwise (for example 3000 + 20 = 3020), and reschedules itself every 5 s until
                // the count drops to 0 or below.
                if (viewerCount > 0) {
                    final int change = (int) (15 + Math.random() * 20);
                    if (Math.random() <= 0.6) {
                        viewerCount += change;
                    } else {
                        viewerCount -= change;
                    }
                    binding.rightCountText.setContent(String.valueOf(viewerCount), false);
                    handler.sendMessageDelayed(
                            handler.obtainMessage(MESSAGE_TICK_VIEWER),
                            5000);
                }
                break;
            case MESSAGE_SHOW_COUNT:
                // The message's obj must be a String, or the cast throws.
                binding.countText.setContent((String) msg.obj);
                break;
        }
        return true;
    }

    /**
     * Dismisses the permission holder only while the view held in its binding's d still has a
     * parent.
     */
    public final void dismissPermissionDialog() {
        BaseDialogHolder holder = permissionDialog;
        if (holder != null) {
            ViewDataBinding holderBinding = holder.binding;
            if (holderBinding != null && holderBinding.d.getParent() != null) {
                permissionDialog.dismiss();
            }
        }
    }

    /**
     * Returns null when the adapter is gone, the activity is finishing, or the top item is not a
     * MatchAnchorItem.
     */
    public final VCProto.MatchAnchorItem getTopAnchor() {
        if (cardAdapter != null && getActivity() != null && !getActivity().isFinishing()) {
            Object card = cardAdapter.getItem(binding.cardPanel.getTopDataIndex());
            if (card instanceof VCProto.MatchAnchorItem) {
                return (VCProto.MatchAnchorItem) card;
            }
        }
        return null;
    }

    /**
     * Makes the camera frame visible, queues the camera start for 2 s later, and tries to bind the
     * current top card.
     */
    public final void showCameraView() {
        binding.roundFrame.changeVisibility(View.VISIBLE);
        handler.sendMessageDelayed(handler.obtainMessage(MESSAGE_SHOW_CAMERA), 2000);
        bindTopCard(binding.cardPanel.getTopDataIndex());
    }

    /**
     * A success counts only outside NORMAL: in MATCH_RESULT it appends getMatchResultList to the
     * adapter as a prefetch, and in MATCH_LOADING it reschedules the loading reveal. An error
     * cancels the timeout and, if the footer is visible, swaps the content for the action layout.
     */
    public final void onMatchResult(Resource<List<VCProto.MatchAnchorItem>> resource) {
        if (resource != null && resource.data != null &&
                resource.status == Resource.ResourceStatus.SUCCESS &&
                matchState != null && matchState.d() != MatchStatus.NORMAL) {
            AnalyticsEvents.trackMatchDataResult(resource.data.size(), "", true);
            handler.removeMessages(MESSAGE_NO_RESULT);
            if (matchState.d() == MatchStatus.MATCH_RESULT) {
                MatchCardAdapter adapter = cardAdapter;
                List list = getMatchResultList();
                if (list != null && list.size() > 0) {
                    adapter.items.addAll(list);
                    adapter.dataSetObservable.notifyChanged();
                }
            } else if (matchState.d() == MatchStatus.MATCH_LOADING) {
                handler.removeMessages(MESSAGE_SHOW_LOADING);
                long duration = System.currentTimeMillis() - lastMatchTime;
                // Pads the loading stage to 6 s after the request: a result at 2500 ms waits 3500
                // ms, while one at 7000 ms, or with a non-positive elapsed time, shows at once.
                handler.sendMessageDelayed(handler.obtainMessage(MESSAGE_SHOW_LOADING),
                        duration > 0 && duration < 6000 ? 6000 - duration : 0);
            }
        } else if (resource != null && resource.status == Resource.ResourceStatus.ERROR) {
            String message = resource.message;
            AnalyticsEvents.trackMatchDataResult(0, message, false);
            handler.removeMessages(MESSAGE_NO_RESULT);
            if (binding.footerLayout.getVisibility() == View.VISIBLE) {
                binding.actionLayout.setVisibility(View.VISIBLE);
                binding.contentLayout.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Binds the media for the top card only when no permission holder is attached, the state is
     * MATCH_RESULT, no like dialog or manager dialog is showing, a card exists, and the fragment
     * is visible. Any failing check returns early with nothing changed.
     */
    public final void bindTopCard(int dataIndex) {
        BaseDialogHolder holder = permissionDialog;
        if (holder != null) {
            ViewDataBinding holderBinding = holder.binding;
            if (holderBinding != null && holderBinding.d.getParent() != null) {
                return;
            }
        }
        if (matchState.d() != MatchStatus.MATCH_RESULT || cardAdapter == null) {
            return;
        }
        BaseWidgetDialog currentDialog = likeDialog;
        if (currentDialog != null && currentDialog.isShowing()) {
            return;
        }
        if (!hasCard() || !getUserVisibleHint()) {
            return;
        }
        if (DialogManager.Holder.INSTANCE.dialogShowing) {
            return;
        }

        MatchCardAdapter adapter = cardAdapter;
        View topView = binding.cardPanel.getTopView();
        boolean canSwipe = hasSwipeQuota();
        Object tag = topView.getTag();
        // The top view's tag must be a CardViewHolder; a visible likeLayout marks a card already
        // bound, which prevents binding the same card twice.
        if (!(tag instanceof MatchCardAdapter.CardViewHolder)) {
            return;
        }
        MatchCardAdapter.CardViewHolder cardHolder = (MatchCardAdapter.CardViewHolder) tag;
        if (cardHolder.likeLayout.getVisibility() == View.VISIBLE) {
            return;
        }
        adapter.currentHolder = cardHolder;
        View lockLayout = cardHolder.videoVipLayout;
        ShimmerFrameLayout shimmerLayout = cardHolder.loadingShimmer;
        // With swipe quota the shimmer runs while the media loads; without quota the lock layout
        // is shown instead.
        if (canSwipe) {
            shimmerLayout.startShimmerAnimation();
            lockLayout.setVisibility(View.GONE);
            shimmerLayout.setVisibility(View.VISIBLE);
        } else {
            shimmerLayout.stopShimmerAnimation();
            lockLayout.setVisibility(View.VISIBLE);
            shimmerLayout.setVisibility(View.GONE);
        }
        cardHolder.videoLayout.changeVisibility(View.VISIBLE);
        cardHolder.likeLayout.changeVisibility(View.VISIBLE);
        cardHolder.likeButton.heartbeat();
        Object card = adapter.getItem(dataIndex);
        if (card instanceof VCProto.MatchAnchorItem) {
            VCProto.MatchAnchorItem anchor = (VCProto.MatchAnchorItem) card;
            adapter.currentAnchor = anchor;
            // Media is chosen in order: a live pull stream for a waiting anchor, then a quality
            // video, then a cover; the first two need swipe quota, and the blurred head image on
            // the cover is loaded only with quota.
            if (anchor.waitMode && !TextUtils.isEmpty(anchor.pullUrl) && canSwipe) {
                adapter.startPlayer(adapter.currentHolder.videoView, adapter.currentAnchor);
            } else if (!TextUtils.isEmpty(adapter.currentAnchor.qcVideoUrl) && canSwipe) {
                adapter.playQcVideo(adapter.currentHolder.videoLayout, adapter.currentAnchor.qcVideoUrl);
            } else {
                if (canSwipe) {
                    ImageLoader.loadImageWithPlaceholder(adapter.currentHolder.videoBgView,
                            UIHelper.getAnchorHeadUrl(adapter.currentAnchor), R.drawable.video_default_blur_bg);
                }
                adapter.currentHolder.loadingShimmer.stopShimmerAnimation();
                adapter.currentHolder.loadingShimmer.setVisibility(View.GONE);
                adapter.showCover();
            }
            VCProto.MatchAnchorItem shownItem = adapter.currentAnchor;
            // Logs the shown card together with whether the user could swipe it.
            androidx.collection.ArrayMap params = AnalyticsEvents.newParams();
            params.put("user_jid", SessionManager.getCurrentJid());
            params.put("can_swipe", String.valueOf(canSwipe));
            if (shownItem != null) {
                params.put("target_jid", shownItem.jid);
                params.put("is_wait", String.valueOf(shownItem.waitMode));
                params.put("pull_url", shownItem.pullUrl);
                params.put("video_url", shownItem.qcVideoUrl);
                params.put("live_id", String.valueOf(shownItem.liveId));
            }
            AnalyticsEvents.trackEventWithParams("event_show_card", params);
        }
    }

    public final boolean hasCard() {
        return binding.cardPanel.hasCard();
    }

    /**
     * Creates the camera view once with a 3:2 ratio and its callback, then reattaches it to
     * roundFrame; it is first removed from any current parent, because Android throws if a view
     * with a parent is added again.
     */
    public final void addCameraView() {
        if (cameraView == null) {
            cameraView = new CameraView(getActivity());
            cameraView.setAdjustViewBounds(true);
            cameraView.setAspectRatio(AspectRatio.of(3, 2));
            cameraView.setFacing(1);
            cameraView.setFlash(3);
            cameraView.addCallback(cameraCallback);
        }

        if (cameraView != null) {
            if (cameraView.getParent() != null &&
                    cameraView != null && cameraView.getParent() != null) {
                ((ViewGroup) cameraView.getParent()).removeView(cameraView);
            }
            // -1 is MATCH_PARENT, so the preview fills the frame.
            binding.roundFrame.addView(cameraView, new FrameLayout.LayoutParams(-1, -1));
        }
    }

    /** Loads the match cards again. */
    public final void refreshContent() {
        requestMatch();
    }

    /**
     * Each call arms the 20 s timeout. After the first call, which registers an observer that
     * forwards every loader value to onMatchResult, later calls reload with a new request id while
     * the loader's c is above 0.
     */
    public final void requestMatch() {
        lastMatchTime = System.currentTimeMillis();
        handler.sendMessageDelayed(handler.obtainMessage(MESSAGE_NO_RESULT), 20000);
        if (MatchAnchorLoader.getInstance().c > 0 && matchRequested) {
            MatchAnchorLoader loader = MatchAnchorLoader.getInstance();
            loader.load(loader.requestId.incrementAndGet());
        } else {
            MatchAnchorLoader.getInstance().j(null);
            MatchAnchorLoader.getInstance().e(this, new androidx.lifecycle.Observer() {
                @Override
                public final void onChanged(Object resource) {
                    onMatchResult((Resource) resource);
                }
            });
            matchRequested = true;
        }
    }

    /**
     * Acts only in MATCH_RESULT: force restarts the countdown and pauses it again if the fragment
     * is hidden, while otherwise the countdown is just resumed when the fragment is visible.
     */
    public final void updateCountDown(boolean force) {
        if (binding == null) {
            return;
        }
        if (matchState.d() != MatchStatus.MATCH_RESULT) {
            return;
        }
        if (force) {
            binding.dislikeCountDown.restartCountDown();
            if (!getUserVisibleHint()) {
                binding.dislikeCountDown.pause();
            }
        } else {
            if (getUserVisibleHint()) {
                binding.dislikeCountDown.resume();
            }
        }
    }

    /**
     * Starts the head animation 500 ms later, but only while infoLayout is visible and the
     * animation is not already running.
     */
    public final void playHeadAnimation() {
        if (binding != null && !binding.lottieView.isAnimating() &&
                binding.infoLayout.getVisibility() == View.VISIBLE) {
            binding.lottieView.postDelayed(new Runnable() {
                @Override
                public final void run() {
                    binding.lottieView.playAnimation();
                }
            }, 500);
        }
    }

    /**
     * Cancels any queued camera start, shows the avatar, stops the camera and detaches its view;
     * any Exception or Error raised is swallowed.
     */
    public final void stopCamera() {
        if (handler != null) {
            handler.removeMessages(MESSAGE_SHOW_CAMERA);
        }
        if (cameraView != null && (cameraView.getParent() != null || cameraView.isCameraOpened())) {
            try {
                binding.avatarImage.changeVisibility(View.VISIBLE);
                cameraView.stop();
                if (cameraView != null && cameraView.getParent() != null) {
                    ((ViewGroup) cameraView.getParent()).removeView(cameraView);
                }
                cameraView.isCameraOpened();
            } catch (Exception | Error e) {
            }
        }
    }

    /**
     * true stops the dislike countdown and false pauses it; nothing happens before initViews has
     * created the handler.
     */
    public final void controlCountDown(boolean restart) {
        if (handler != null) {
            if (restart) {
                binding.dislikeCountDown.stop();
            } else {
                binding.dislikeCountDown.pause();
            }
        }
    }

    /**
     * Seeds the viewer count 2.5 s later only inside a HomeActivity whose pageState code is 256,
     * when PermissionUtil reports availability and infoLayout is visible; that message then starts
     * the 5 s ticks.
     */
    public final void startViewerCountTicker() {
        if (getActivity() instanceof HomeActivity) {
            if (((HomeActivity) getActivity()).pageState.code != 256) {
                return;
            }
            if (PermissionUtil.isAvailable(getActivity()) &&
                    binding.infoLayout.getVisibility() == View.VISIBLE) {
                handler.sendMessageDelayed(
                        handler.obtainMessage(MESSAGE_UPDATE_VIEWER),
                        2500);
            }
        }
    }
}
