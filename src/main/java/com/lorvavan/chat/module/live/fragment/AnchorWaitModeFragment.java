/*
 * Runs a waiting overlay on top of the video chat fragment while a matched anchor in wait mode is
 * being called. setupControls hides the chat bar and bottom sheet, builds a WaitModeHelper whose
 * own layout sits in videoContainer, starts the ringtone and the helper's countdown, and writes
 * state 0. startCall writes 1 and onCallConnected writes 4, and connecting also removes the
 * overlay. onDestroy stops the helper's handler, ringtone and timer.
 */
package com.lorvavan.chat.module.live.fragment;

import android.media.MediaPlayer;
import android.os.CountDownTimer;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.q_2;

import com.lorvavan.chat.module.live.LiveUtils;
import com.lorvavan.chat.protocol.nano.VCProto;
import com.lorvavan.chat.utility.RingtonePlayer;
import com.mumu.videochat.R;

import app.ui.z0_2;
import waitmode.WaitModeHelper;

public class AnchorWaitModeFragment extends VideoChatFragment {
    public static final int ZERO_INT = 0;
    public WaitModeHelper helper;
    public VCProto.AnchorInfo anchorInfo;
    /**
     * Carries the codes 0 (setup done), 1 (call started) and 4 (connected). LiveStateObserver with
     * kind 0 acts only on 0 and 1.
     */
    public final q_2<Integer> waitModeState = new q_2<>();
    /**
     * One listener instance is set on the animation, cancel and right buttons alike.
     */
    public final z0_2 clickListener = new z0_2(this, 11);

    @Override
    public final void setupControls() {
        super.setupControls();
        binding.chatBar.d.setVisibility(View.GONE);
        binding.bottomSheet.d.setVisibility(View.GONE);

        anchorInfo = getArguments().getParcelable("anchor_info");
        WaitModeHelper helper = new WaitModeHelper(getContext(), anchorInfo);
        this.helper = helper;
        // The helper layout is inflated with attachToRoot false and only added to this container
        // after the ringtone check below.
        ViewGroup container = binding.videoContainer;
        (helper.binding = DataBindingUtil.inflate(LayoutInflater.from(helper.context),
                R.layout.fragment_anchor_wait_mode_layout, container, false)).animationView
                .setImageAssetsFolder("live_mode");
        MediaPlayer mediaPlayer = RingtonePlayer.getInstance().mediaPlayer;
        // Only start the ringtone and countdown if nothing is playing yet.
        if (mediaPlayer != null ? !mediaPlayer.isPlaying() : true) {
            LiveUtils.playRingtone();
            helper.countDownTimer.start();
        }
        container.addView(helper.binding.d);

        waitModeState.e(getViewLifecycleOwner(), new LiveStateObserver(this, 0));
        WaitModeHelper waitModeHelper = this.helper;
        View animationView = waitModeHelper.binding.animationView;
        animationView.setOnClickListener(clickListener);
        waitModeHelper.binding.cancelButton.setOnClickListener(clickListener);
        waitModeHelper.binding.rightButton.setOnClickListener(clickListener);
        // State 0 is the value LiveStateObserver uses to fill the head view and the "is calling"
        // title.
        waitModeState.j(0);
        a0.g_2.n(
                "anchor_jid", anchorInfo.jid,
                "anchor_state", "waitmode",
                "event_matching_success_show"
        );
    }

    @Override
    public final void startCall() {
        super.startCall();
        waitModeState.j(1);
    }

    @Override
    public final String getRootSource() {
        return "match_success_waitmode";
    }

    @Override
    public final void onCallConnected() {
        super.onCallConnected();
        waitModeState.j(4);
        // Once the call is up, the wait-mode overlay is removed and its container hidden.
        binding.videoContainer.removeAllViews();
        binding.videoContainer.setVisibility(View.GONE);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();

        // The helper is null if setupControls never ran, so every teardown step is guarded.
        // Handler and timer are nulled, so a second pass skips them.
        WaitModeHelper helper = this.helper;
        if (helper != null) {
            Handler handler = helper.handler;
            if (handler != null) {
                // Passing null drops every pending message, including the delayed code 2 queued
                // when state 1 was handled.
                handler.removeCallbacksAndMessages(null);
                helper.handler = null;
            }
            LiveUtils.stopRingtone();
            CountDownTimer countDownTimer = helper.countDownTimer;
            if (countDownTimer != null) {
                countDownTimer.cancel();
                helper.countDownTimer = null;
            }
        }
    }
}
