/*
 * Shows an anchor's private video in an AnchorVideoFragment, either behind a lock overlay or as a
 * looping player, and handles unlocking it with coins or through VIP status. A successful purchase
 * stores the returned URL in videoInfo.b and sends it as a local broadcast, which purchaseReceiver
 * picks up by matching videoInfo.c before calling refreshVideoView. Playback follows the visible
 * flag set by onVisibilityChanged. videoInfo, starJid and source are read without null checks, so
 * they must be set before any of these methods run.
 */
package com.lorvavan.chat.module.live.present;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import functions.ConsumerAction;

import app.databinding.LayoutAnchorVideoLockedBinding;
import app.databinding.LiveVideoBinding;
import app.net.DataSourceHolder;

import co.weldania.core.types.AnchorVideoInfo;

import com.lorvavan.chat.App;
import com.lorvavan.chat.module.billing.ui.coin.CoinPurchaseCallback;
import com.lorvavan.chat.module.live.fragment.AnchorVideoFragment;
import com.lorvavan.chat.module.live.view.LiveView;
import com.lorvavan.chat.protocol.nano.VCProto;
import com.lorvavan.chat.ui.widgets.LBEToast;
import com.lorvavan.chat.utility.AnimationUtils2;
import com.mumu.videochat.R;

import session.AccountInfoListener;
import session.SessionManager;

import app.analytics.AnalyticsEvents;

import broadcast.LocalBroadcaster;
import params.EventParams;
import errors.ErrorConsumer;

import java.io.File;
import java.util.HashSet;

public final class VideoPresent implements AccountInfoListener {

    /**
     * unlockVideo sends this action and purchaseReceiver filters on it, so both must use the same
     * value; EXTRA_VIDEO_INFO keys the parcelable AnchorVideoInfo.
     */
    private static final String ACTION_PURCHASE_SUCCESS = "action_purchase_video_success";
    private static final String EXTRA_VIDEO_INFO = "video_info";

    public final LiveView view;
    public final Activity activity;
    public final FragmentManager fragmentManager;

    /**
     * An empty videoInfo.b means the video is still locked; videoInfo.c is sent to the purchase
     * API, reported as check_sum and used to match broadcasts.
     */
    public AnchorVideoInfo videoInfo;
    public String starJid;
    public String source;
    public String sessionId;
    /**
     * While false, a VIP account change in onChange triggers the anchor video fetch.
     */
    public boolean hasFetchedAnchorVideo;
    public String root;
    public VCProto.AccountInfo accountInfo;

    /**
     * Holds each subscription returned by DataSourceHolder.subscribe.
     */
    public final HashSet disposables = new HashSet<>();
    /**
     * Mirrors the last onVisibilityChanged value and gates every start of playback.
     */
    public boolean visible = false;
    /**
     * Limits the unlock-page analytics event to once per presenter.
     */
    public boolean unlockShown = false;

    public VideoPresent(FragmentActivity activity, LiveView view, FragmentManager fragmentManager) {
        this.activity = activity;
        this.view = view;
        this.fragmentManager = fragmentManager;
    }

    public final void unlockVideo() {
        // The success consumer receives the URL string for the purchased video; the error consumer
        // receives the Throwable.
        disposables.add(DataSourceHolder.subscribe(DataSourceHolder.getApi().purchaseVideo(starJid, videoInfo.c),
                new ConsumerAction() {
                    @Override
                    public void accept(Object o) throws Exception {
                        String videoUrl = (String) o;
                        // An empty URL counts as a failed purchase even though the request
                        // completed, so it is reported with reason no_reason.
                        if (TextUtils.isEmpty(videoUrl)) {
                            LBEToast.createToast(activity, R.string.purchase_failed, Toast.LENGTH_SHORT).show();
                            trackUnlockEvent("Failure", "coins", "no_reason");
                        } else {
                            LBEToast.createToast(activity, R.string.successfully_unlocked, Toast.LENGTH_SHORT).show();
                            // The URL is written before broadcasting, so this presenter's own
                            // receiver also matches the checksum and swaps the lock overlay for
                            // the player.
                            videoInfo.b = videoUrl;

                            Intent intent = new Intent(ACTION_PURCHASE_SUCCESS);
                            intent.putExtra(EXTRA_VIDEO_INFO, videoInfo);
                            LocalBroadcaster.getInstance(App.instance).send(intent);
                            // Asks the session to reload account info after the purchase.
                            SessionManager.getInstance().requestAccountInfo(null);

                            trackUnlockEvent("Success", "coins", "");
                        }
                    }
                }, new ConsumerAction() {
                    @Override
                    public void accept(Object o) throws Exception {
                        // The full stack trace becomes the analytics reason field.
                        Throwable throwable = (Throwable) o;
                        LBEToast.createToast(activity, R.string.purchase_failed, Toast.LENGTH_SHORT).show();
                        trackUnlockEvent("Failure", "coins", Log.getStackTraceString(throwable));
                    }
                }));
    }

    public final void onVisibilityChanged(boolean visible) {
        this.visible = visible;

        if (visible) {
            // Playback resumes only when a URL is already known; a locked video has nothing to
            // start.
            if (!TextUtils.isEmpty(videoInfo.b)) {
                AnchorVideoFragment fragment = (AnchorVideoFragment) view;
                VideoPresent present = fragment.presenter;
                if (present != null && present.visible) {
                    ((LiveVideoBinding) fragment.binding).videoView.start();
                }
            }
            // visible is re-read here, and unlockShown stops the page event from repeating on
            // later visibility changes.
            if (this.visible && TextUtils.isEmpty(videoInfo.b) && !unlockShown) {
                EventParams params = androidx.activity.h_2.k("star_jid", starJid, "source", source);
                params.put("check_sum", videoInfo.c);
                AnalyticsEvents.sendEvent("event_unlock_privatevideo_page_show", params);
                unlockShown = true;
            }
        } else {
            ((LiveVideoBinding) ((AnchorVideoFragment) view).binding).videoView.pause();
        }
    }

    /**
     * For example, trackUnlockEvent("Success", "vip", "") sends star_jid, source, type=vip,
     * result=Success and an empty reason.
     */
    public final void trackUnlockEvent(String result, String type, String reason) {
        EventParams params = androidx.activity.h_2.k("star_jid", starJid, "source", source);
        params.put("type", type);
        params.put("result", result);
        params.put("reason", reason);
        AnalyticsEvents.sendEvent("event_unlock_private_video_paid_result", params);
    }

    /**
     * The player is prepared whenever a URL exists; the overlay is shown only while the video is
     * locked.
     */
    public final void refreshVideoView() {
        boolean hasVideo = !TextUtils.isEmpty(videoInfo.b);
        AnchorVideoFragment fragment = (AnchorVideoFragment) view;
        if (!hasVideo) {
            // The locked layout is inflated once and cached on the fragment; later calls only
            // toggle lockContainer visibility.
            if (fragment.contentBinding == null) {
                fragment.contentBinding = (LayoutAnchorVideoLockedBinding) DataBindingUtil.inflate(
                        fragment.getLayoutInflater(), R.layout.layout_anchor_video_locked, null, false);
                fragment.contentBinding.llBuy.setOnClickListener(fragment);
                fragment.contentBinding.llSubscribeVip.setOnClickListener(fragment);
                fragment.contentBinding.tvCoins.setText(
                        fragment.getString(R.string.unlock_private_videos, fragment.presenter.videoInfo.price));
                ((LiveVideoBinding) fragment.binding).lockContainer.removeAllViews();
                ((LiveVideoBinding) fragment.binding).lockContainer.addView(fragment.contentBinding.getRoot());
            }
            AnimationUtils2.setVisible(((LiveVideoBinding) fragment.binding).lockContainer, true);
        } else if (fragment.contentBinding != null) {
            AnimationUtils2.setVisible(((LiveVideoBinding) fragment.binding).lockContainer, false);
        }

        String url = videoInfo.b;
        if (!TextUtils.isEmpty(url)) {
            // Prefer a locally cached copy of the video when one exists
            try {
                String path = App.instance.getSharedPreferences("localVideo.sp", 0).getString(url, "");
                if (!TextUtils.isEmpty(path) && new File(path).exists()) {
                    url = "file://" + path;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        if (!TextUtils.isEmpty(url)) {
            LiveVideoBinding binding = (LiveVideoBinding) fragment.binding;
            // The player is initialised, set to loop and prepared on every refresh.
            binding.videoView.initPlayer();
            binding.videoView.setLooping(true);
            binding.videoView.prepare(url);
            AnimationUtils2.setVisible(binding.playerLayout, true);
            // If the view is not yet visible, the player stays prepared and
            // onVisibilityChanged(true) starts it later.
            if (!TextUtils.isEmpty(videoInfo.b)) {
                VideoPresent present = fragment.presenter;
                if (present != null && present.visible) {
                    binding.videoView.start();
                }
            }
        }
    }

    @Override
    public final void onChange(VCProto.AccountInfo accountInfo) {
        if (accountInfo != null && accountInfo.userAccount != null) {
            // A VIP account counts as an unlock: Success with type vip is recorded on each account
            // change while hasFetchedAnchorVideo is still false.
            if (!hasFetchedAnchorVideo && accountInfo.userAccount.isVip) {
                trackUnlockEvent("Success", "vip", "");

                // When source is star_video no fetch is made; otherwise AnchorInfoConsumer handles
                // the fetched anchor video.
                if (!TextUtils.equals(source, "star_video")) {
                    disposables.add(DataSourceHolder.subscribe(DataSourceHolder.getApi().getAnchorVideo(starJid),
                            new AnchorInfoConsumer(this),
                            new ErrorConsumer()));
                }
            }
        }
    }

    public final BroadcastReceiver purchaseReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent != null && TextUtils.equals(intent.getAction(), ACTION_PURCHASE_SUCCESS)) {
                AnchorVideoInfo anchorVideoInfo = intent.getParcelableExtra(EXTRA_VIDEO_INFO);
                // Broadcasts for other videos are ignored: only a presenter whose videoInfo.c
                // equals the checksum of the purchased video takes the new URL.
                if (anchorVideoInfo != null && TextUtils.equals(anchorVideoInfo.c, videoInfo.c)) {
                    videoInfo.b = anchorVideoInfo.b;
                    refreshVideoView();
                }
            }
        }
    };

    public final CoinPurchaseCallback coinListener = new CoinPurchaseCallback() {
        @Override
        public void onResult(boolean success) {
            // After a successful coin purchase the unlock is retried; a failure or closing the
            // dialog does nothing.
            if (success) {
                unlockVideo();
            }
        }

        @Override
        public void onClosed() {

        }
    };

}
