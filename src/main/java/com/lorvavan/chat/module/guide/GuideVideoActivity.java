/*
 * Plays the guide video whose URL comes from the session's main info, over a local preview
 * attached into the container. If main info is not cached yet, init requests it and
 * onMainInfoChanged prepares the player once it arrives; playback starts in onPrepared. When the
 * video completes, GuideRecharge opens. When the user leaves early by tapping the cover or
 * pressing back, onDestroy broadcasts the recharge-finish action and logs how long the screen was
 * open.
 */
package com.lorvavan.chat.module.guide;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.collection.ArrayMap;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.lorvavan.chat.base.VideoChatActivity;
import com.lorvavan.chat.module.live.LivePreviewController;
import com.lorvavan.chat.protocol.nano.VCProto;
import com.lorvavan.chat.ui.widgets.video.ExoVideoEvents;
import com.mumu.videochat.R;

import app.analytics.AnalyticsEvents;

import app.databinding.VideoFrameBinding;

import session.MainInfoListener;
import session.SessionManager;

public class GuideVideoActivity extends VideoChatActivity<VideoFrameBinding>
        implements MainInfoListener, ExoVideoEvents.OnPreparedListener, ExoVideoEvents.OnCompletionListener {

    /**
     * 0 when the screen closes through completion, 1 after a cover tap, 2 after back; onDestroy
     * reports only non-zero values.
     */
    public int exitSource;
    public String videoUrl;
    /**
     * Holds the open timestamp in millis until onDestroy, which overwrites it with the elapsed
     * whole seconds.
     */
    public long openTime;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_gudie_video;
    }

    @Override
    public final void init() {
        AnalyticsEvents.trackEvent("event_new_user_guide_video_play");
        openTime = System.currentTimeMillis();
        setLoading(true);
        // Registered before the fetch so the response is observed; removed again in onDestroy.
        SessionManager.getInstance().addMainInfoListener(this);
        VCProto.MainInfoResponse response = SessionManager.getInstance().getMainInfoCopy();
        if (response != null) {
            videoUrl = response.guideVideoUrl;
            mBinding.player.initPlayer();
            mBinding.player.prepare(videoUrl);
        } else {
            // With no cached main info, the player stays unprepared until onMainInfoChanged
            // delivers a URL.
            SessionManager.getInstance().fetchMainInfo(null);
        }
        mBinding.player.setOnPreparedListener(this);
        mBinding.player.setOnCompletionListener(this);
        LivePreviewController.instance.attachLocalView(mBinding.container, true);
        mBinding.cover.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                exitSource = 1;
                finish();
            }
        });
    }

    @Override
    public final void onBackPressed() {
        exitSource = 2;
        super.onBackPressed();
    }

    @Override
    public final void onCompletion(ExoVideoEvents videoView) {
        startActivity(new Intent(this, GuideRecharge.class));
        finish();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        LivePreviewController.instance.detachLocalView();
        mBinding.player.stopPlayback();
        SessionManager.getInstance().removeMainInfoListener(this);

        // Completion leaves exitSource at 0, so this broadcast is skipped there; GuideRecharge
        // sends it later from its own finish().
        if (exitSource != 0) {
            Intent intent = new Intent("com.mumu.videochat.ACTION_GUIDE_RECHARGE_FINISH");
            LocalBroadcastManager.getInstance(this).sendBroadcast(intent);

            // Integer division truncates: a screen open for 12,900 ms reports a duration of 12.
            openTime = (System.currentTimeMillis() - openTime) / 1000L;
            String action = exitSource == 1 ? "close" : "on_back";
            ArrayMap<String, Object> params = AnalyticsEvents.createBaseParams();
            params.put("source", action);
            params.put("duration", openTime);
            AnalyticsEvents.sendEvent("event_new_user_guide_video_close", params);
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        mBinding.player.pause();
    }

    @Override
    public final void onPrepared(ExoVideoEvents mediaPlayer) {
        hideLoading();
        mBinding.player.start();
    }

    @Override
    public final void onMainInfoChanged(VCProto.MainInfoResponse response) {
        if (response != null) {
            String guideVideoUrl = response.guideVideoUrl;
            // Re-prepares only when the URL changed, so a repeat of the same main info does not
            // restart playback.
            if (!TextUtils.equals(videoUrl, guideVideoUrl)) {
                videoUrl = guideVideoUrl;
                mBinding.player.initPlayer();
                mBinding.player.prepare(videoUrl);
            }
        }
    }
}
