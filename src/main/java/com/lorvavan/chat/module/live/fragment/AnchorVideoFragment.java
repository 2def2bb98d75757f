/*
 * Plays an anchor's video and offers coin or VIP unlocking. The fragment copies its arguments into
 * a VideoPresent and forwards lifecycle and visibility changes to it; the presenter holds the
 * activity, fragment manager, disposables and purchase receiver. Cover bitmaps go to
 * CoverBitmapTarget and VideoBitmapTarget, which show a cover only while isPrepared is false.
 * onPrepared sets that flag, hides the placeholder and cover and turns on looping. Listeners and
 * receivers registered in onActivityCreated are removed in onDestroy.
 */
package com.lorvavan.chat.module.live.fragment;

import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;

import androidx.activity.TrackHelper;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import app.analytics.AnalyticsEvents;
import app.databinding.LayoutAnchorVideoLockedBinding;
import app.databinding.LiveVideoBinding;

import base.BaseFragment;

import co.weldania.core.types.AnchorVideoInfo;

import com.lorvavan.chat.module.billing.ui.coin.RechargeDialogFragment;
import com.lorvavan.chat.module.billing.ui.vip.NewVipSubActivity;
import com.lorvavan.chat.module.billing.util.BillingTracker;
import com.lorvavan.chat.module.live.LiveUtils;
import com.lorvavan.chat.module.live.present.VideoPresent;
import com.lorvavan.chat.module.live.view.LiveView;
import com.lorvavan.chat.ui.widgets.video.ExoMediaPlayer;
import com.lorvavan.chat.ui.widgets.video.ExoVideoEvents;
import com.lorvavan.chat.ui.widgets.video.ExoVideoView;
import com.lorvavan.chat.utility.AnimationUtils2;
import com.lorvavan.chat.utility.ImageLoader;
import com.mumu.videochat.R;

import params.EventParams;

import session.AccountManager;
import session.SessionManager;

import java.util.Locale;

/**
 * 主播视频页面
 */
public class AnchorVideoFragment extends BaseFragment<LiveVideoBinding> implements LiveView, View.OnClickListener, ExoVideoEvents.OnCompletionListener, ExoVideoEvents.OnPreparedListener {

    /**
     * Created in onActivityCreated and null before then, which is why setUserVisibleHint checks
     * it.
     */
    public VideoPresent presenter;

    /**
     * Set once the player reports prepared; both bitmap targets read it to decide whether the
     * cover may still be shown.
     */
    public boolean isPrepared;
    /**
     * Keeps the play analytics event to one report per fragment instance, even if onPrepared runs
     * more than once.
     */
    public boolean hasReportedPlay = false;
    public LayoutAnchorVideoLockedBinding contentBinding;

    /**
     * The same instance is registered with BillingTracker, handed to any RechargeDialogFragment
     * opened from onClick, and removed in onDestroy.
     */
    public final CountdownPurchaseListener purchaseListener = new CountdownPurchaseListener(this);

    /**
     * The argument keys used here must match the ones onActivityCreated reads back.
     */
    public static AnchorVideoFragment newInstance(AnchorVideoInfo videoInfo, String starJid, String source, String sessionId) {
        AnchorVideoFragment broadcastFragment = new AnchorVideoFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("video_info", videoInfo);
        bundle.putString("EXTRA_CONTACT", starJid);
        bundle.putString("source", source);
        bundle.putString("root", sessionId);
        broadcastFragment.setArguments(bundle);
        return broadcastFragment;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_anchor_video;
    }

    @Override
    public final void initView() {
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        presenter = new VideoPresent(getActivity(), this, getChildFragmentManager());
        Bundle arguments = getArguments();
        presenter.starJid = arguments.getString("EXTRA_CONTACT");
        presenter.videoInfo = (AnchorVideoInfo) arguments.getParcelable("video_info");
        presenter.root = arguments.getString("root");
        presenter.source = arguments.getString("source");
        presenter.refreshVideoView();
        // The receiver listens for the local action_purchase_video_success broadcast and is
        // unregistered in onDestroy.
        LocalBroadcastManager.getInstance(presenter.activity).registerReceiver(presenter.purchaseReceiver, new IntentFilter("action_purchase_video_success"));
        presenter.accountInfo = AccountManager.getInstance().getAccountInfo();
        SessionManager.getInstance().addAccountInfoListener(presenter);

        ((LiveVideoBinding) binding).videoView.setOnPreparedListener(this);
        ((LiveVideoBinding) binding).videoView.setOnCompletionListener(this);

        // The same cover URL is loaded twice: a blurred copy goes to CoverBitmapTarget for the
        // locked layout, and a plain copy goes to VideoBitmapTarget for the video cover.
        ImageLoader.loadBlurredBitmap(getContext(), presenter.videoInfo.coverUrl, 80, new CoverBitmapTarget(this));
        ImageLoader.loadBitmap(getContext(), presenter.videoInfo.coverUrl, new VideoBitmapTarget(this));
        BillingTracker.getInstance().addListener(purchaseListener);
    }


    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Buy path: log the tap, then open the recharge dialog when the balance cannot cover
        // videoInfo.price, or unlock right away when it can.
        if (id == R.id.ll_buy) {
            EventParams params = TrackHelper.paramsOf("star_jid", presenter.starJid, "source", presenter.source);
            params.put("type", "coins");
            AnalyticsEvents.sendEvent("event_unlock_private_video_paid", params);
            if (!LiveUtils.hasEnoughGems(presenter.videoInfo.price)) {
                RechargeDialogFragment fragment = RechargeDialogFragment.newInstance(String.format(Locale.US, "unlock_video_%s",
                        presenter.source), presenter.root);
                // The recharge dialog gets this fragment's purchase listener, so a top-up made
                // there reaches the same handler BillingTracker uses.
                fragment.purchaseListener = purchaseListener;
                fragment.show(presenter.fragmentManager, "tag_purchase_private_video");
            } else {
                presenter.unlockVideo();
            }
        } else if (id == R.id.ll_subscribe_vip) {
            // The VIP path opens the subscription screen first and then logs the same unlock event
            // with type vip.
            NewVipSubActivity.start(presenter.activity, "private_video", presenter.root);
            EventParams params = TrackHelper.paramsOf("star_jid", presenter.starJid, "source", presenter.source);
            params.put("type", "vip");
            AnalyticsEvents.sendEvent("event_unlock_private_video_paid", params);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Passes the current visible hint rather than true, so resuming a page that is not visible
        // reports it as not visible.
        presenter.onVisibilityChanged(getUserVisibleHint());
    }

    @Override
    public void onPause() {
        super.onPause();
        // Clears the visible flag before pausing, so onCompletion will not restart playback while
        // the fragment is paused.
        presenter.visible = false;
        ((LiveVideoBinding) ((AnchorVideoFragment) presenter.view).binding).videoView.pause();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The hint can arrive before onActivityCreated has built the presenter; the null check
        // skips the call in that case.
        if (presenter != null) {
            String videoUrl = presenter.videoInfo.videoUrl;
            presenter.onVisibilityChanged(isVisibleToUser);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Presenter teardown is wrapped so that a failure there, including a presenter that was
        // never built, does not skip the view release and listener removal below.
        try {
            LiveUtils.disposeAll(presenter.disposables);
            ((LiveVideoBinding) ((AnchorVideoFragment) presenter.view).binding).videoView.stopPlayback();
            LocalBroadcastManager.getInstance(presenter.activity).unregisterReceiver(presenter.purchaseReceiver);
            SessionManager.getInstance().removeAccountInfoListener(presenter);
        } catch (Exception ignored) {
        }
        if (binding != null) {
            ExoVideoView videoView = ((LiveVideoBinding) binding).videoView;
            if (videoView != null) {
                videoView.setOnPreparedListener(null);
                videoView.setOnCompletionListener(null);
                videoView.release();
                videoView.removeAllViews();
            }
        }
        BillingTracker.getInstance().removeListener(purchaseListener);
    }

    @Override
    public void onCompletion(ExoVideoEvents exoVideoEvents) {
        // Restarts playback after completion only while the presenter is marked visible, a flag
        // that onPause clears.
        if(presenter!= null && presenter.visible){
            ((LiveVideoBinding) binding).videoView.start();
        }
    }

    @Override
    public void onPrepared(ExoVideoEvents exoVideoEvents) {
        ExoMediaPlayer mp = (ExoMediaPlayer) exoVideoEvents;
        // Enables looping and records readiness, after which the bitmap targets stop showing the
        // cover.
        mp.looping = true;
        isPrepared = true;

        AnimationUtils2.setVisible(binding.placeholder, false);
        AnimationUtils2.setVisible(binding.cover, false);
        if (!hasReportedPlay) {
            EventParams params = TrackHelper.paramsOf("star_jid", presenter.starJid, "source", presenter.source);
            params.put("url", presenter.videoInfo.videoUrl);
            // Public and private videos report the same parameters under different event names.
            if (presenter.videoInfo.isPublic) {
                AnalyticsEvents.sendEvent("event_star_video_play", params);
            } else {
                AnalyticsEvents.sendEvent("event_star_video_privatevideo_play", params);
            }
            hasReportedPlay = true;
        }
    }
}
