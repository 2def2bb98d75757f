/*
 * Shows an incoming ring (avatar, answer animation, cancel button) while it swaps a
 * VideoChatCallFragment into the activity's container and loads the caller's profile. Answering
 * goes through startConnecting, by a tap on the animation or by the call fragment's listener. It
 * checks camera permission, shrinks the UI, swaps the 12 s ring timeout for a 10 s connecting
 * timeout, then has the call fragment place the call or end it. hangUp writes a call message,
 * resets the app status and closes the activity. Subclasses supply onAnswerClicked and may hook
 * readArguments, onBeforeConnect and onCallEnded.
 */
package com.lorvavan.chat.module.live.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import base.BaseFragment;

import com.lorvavan.chat.App;
import com.lorvavan.chat.module.api.ApiHelper;
import com.lorvavan.chat.module.home.CallHistoryRecorder;
import com.lorvavan.chat.module.live.CloudAnchorAdapterItem;
import com.lorvavan.chat.module.live.LiveActivity;
import com.lorvavan.chat.module.live.LiveUtils;
import com.lorvavan.chat.utility.AnimationUtils2;
import com.lorvavan.chat.utility.DensityHelper;
import com.lorvavan.chat.utility.UIHelper;
import com.mumu.videochat.R;

import app.config.PermissionLists;

import app.databinding.ProfileCardBinding;

import java.util.ArrayList;
import java.util.List;

import permission.PermissionHelper;

public abstract class RingConnectingFragment extends BaseFragment<ProfileCardBinding> implements PermissionHelper.PermissionCallback {
    public static final int DEFAULT_STATE = 0;

    /**
     * Built with no looper, so it runs on the looper of the thread that creates the fragment;
     * onDestroy clears every task it holds.
     */
    public final Handler handler = new Handler();
    public VideoChatCallFragment callFragment;
    public String contact;
    public String storyId;
    public int step;
    public String source;
    /**
     * Empty until a subclass sets them in readArguments; hangUp and the connecting timeout pass
     * them to onCallEnded.
     */
    public String cancelEvent = "";
    public String timeoutEvent = "";
    /**
     * True once startConnecting has asked the call fragment to place a call; if answered is still
     * false, onDestroy then hangs up as a reject.
     */
    public boolean pendingReject;
    /**
     * Set by the call listener's onCallAnswered and by VideoChatCallFragment.onCallConnected, so
     * onDestroy does not log a reject.
     */
    public boolean answered;

    public abstract void onAnswerClicked();

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_fake_ring_connecting;
    }

    /**
     * initView calls this only when arguments exist, so it dereferences them without a null check.
     */
    public void readArguments() {
        contact = getArguments().getString("EXTRA_CONTACT");
        storyId = getArguments().getString("story_id");
        step = getArguments().getInt("step");
        source = getArguments().getString("source");
    }

    /**
     * 初始化UI
     */
    @Override
    public void initView() {
        super.initView();
        // Marks the app as in a call; hangUp sets it back to NORMAL.
        App.instance.statusLiveData.setValue(CloudAnchorAdapterItem.CALL);
        if (getArguments() != null) {
            readArguments();
        }
        final Bundle args = getArguments();
        callFragment = new VideoChatCallFragment();
        // The call fragment gets the same Bundle, so it reads the same extras as the ring.
        callFragment.setArguments(args);
        // Both callbacks lead to startConnecting, but only onCallAnswered marks the call answered.
        callFragment.listener2 = new VideoChatCallFragment.CallListener() {

            @Override
            public void onCallAnswered() {
                answered = true;
                startConnecting();
            }

            @Override
            public void onCallConnecting() {
                startConnecting();
            }
        };
        // Skipped if the activity is gone, though the profile request and ringtone below still
        // start. commitAllowingStateLoss lets the swap go through after state is saved.
        if (UIHelper.isActivityAlive(getActivity())) {
            LiveActivity activity = (LiveActivity) getActivity();
            activity.currentFragment = callFragment;
            FragmentManager fm = activity.getSupportFragmentManager();
            FragmentTransaction transaction = fm.beginTransaction();
            transaction.setCustomAnimations(R.anim.fade_in, R.anim.fade_out, 0, 0);
            transaction.replace(R.id.fragment_container, activity.currentFragment, null);
            transaction.commitAllowingStateLoss();
        }
        // UserProfileCallback fills this binding and forwards the profile to callFragment.
        ApiHelper.requestUser(getRequestContext(), contact, new UserProfileCallback(this));
        LiveUtils.playRingtone();

        binding.avatar.setVisibility(View.VISIBLE);
        binding.lottieView.setVisibility(View.VISIBLE);
        binding.lottieView.playAnimation();
        binding.lottieView.setOnClickListener(v -> {
            onAnswerClicked();
            startConnecting();
        });

        // 77 dp while ringing, 64 dp once connecting starts.
        setButtonSize(77);
        binding.overlayView.setOnClickListener(v -> hangUp(EventReason.CALLER_CANCELED, cancelEvent));
        // 12000 ms = 12 s. Cleared when connecting starts or by onDestroy's removeCallbacksAndMessages.
        handler.postDelayed(timeoutTask, 12000);
    }

    /**
     * Timeout if callee not response
     */
    public final Runnable timeoutTask = () -> hangUp(EventReason.CALL_ERROR, timeoutEvent);

    /**
     * 主播接通视频连接
     */
    public final void startConnecting() {
        // Without camera permission it requests it with code 7 and returns; onPermissionsGranted
        // calls back in. With no context the check is skipped.
        if (getContext() != null) {
            if (!PermissionHelper.hasPermissions(getContext(), PermissionLists.cameraPermissions)) {
                PermissionHelper.requestPermissions(this, null, 7, PermissionLists.cameraPermissions);
                return;
            }
        }
        if (callFragment == null) return;
        onBeforeConnect();
        binding.lottieView.cancelAnimation();
        AnimationUtils2.setVisibility(View.GONE, binding.lottieView);
        setButtonSize(64);
        AnimationUtils2.setVisibility(View.GONE, binding.overlayView);
        // Replaces the ring timeout. After 10 * 1000 = 10000 ms the new task ends the call, stops
        // the ringtone and closes the activity without writing a call message.
        handler.removeCallbacks(timeoutTask);
        handler.postDelayed(() -> {
            onCallEnded(cancelEvent);
            LiveUtils.stopRingtone();
            finishActivity();
        }, 10 * 1000);
        binding.textView2.setText(R.string.connecting);
        binding.appearView.setVisibility(View.VISIBLE);
        binding.appearView.playAnimation();
        final VideoChatCallFragment fragment = callFragment;
        boolean callBlocked = false;
        // Place the call, or end it and show the call fragment's error message
        if (LiveUtils.canAfford(fragment.price) && !fragment.callState.isBusy()) {
            // With the price still unknown, the request is retried 200 ms later on the call
            // fragment's handler.
            if (!fragment.priceUnknown) {
                fragment.requestCall();
            } else {
                fragment.handler.postDelayed(fragment.requestCallRunnable, 200L);
            }
        } else {
            // Too little balance or a busy call state ends the call at once. pendingReject then
            // stays false, so onDestroy logs no reject.
            fragment.endCall();
            LiveUtils.stopRingtone();
            if (!TextUtils.isEmpty(fragment.errorMessage)) {
                fragment.showError(fragment.errorMessage);
            }
            callBlocked = true;
        }
        if (!callBlocked) pendingReject = true;
    }

    public final void onListUpdated(List propList) {
    }

    /**
     * Used for the cancel tap, the ring timeout and onDestroy's reject (cause 5). The message
     * records the current step, contact and story.
     */
    public final void hangUp(int cause, String endAction) {
        onCallEnded(endAction);
        final int step = this.step;
        final String contact = this.contact;
        CallHistoryRecorder.createCallMessage(cause, step, contact, storyId);
        App.instance.statusLiveData.setValue(CloudAnchorAdapterItem.NORMAL);
        finishActivity();
    }

    /**
     * Runs after the permission and call-fragment checks, before the UI changes.
     */
    public void onBeforeConnect() {

    }

    public void onCallEnded(String cancelEvent) {
    }

    public final void finishActivity() {
        // Does nothing once the fragment is detached.
        if (getActivity() != null) getActivity().finish();
    }

    @Override
    public final void onDestroy() {
        // hangUp runs before the handler is cleared, while the fragment's fields are still set.
        if (pendingReject && !answered) {
            hangUp(5, "reject");
        }
        // Drops any pending timeout, so none fires after destruction.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // PermissionHelper reports grants back through onPermissionsGranted.
        PermissionHelper.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public final void onPermissionsGranted(ArrayList permission) {
        // Retries connecting only when exactly two permissions were granted in this result.
        if (permission.size() == 2) {
            startConnecting();
        }
    }

    public final void setButtonSize(int size) {
        ViewGroup.LayoutParams lp = binding.overlayView.getLayoutParams();
        // Layout params can be null before the view is laid out; width and height are given the
        // same dp size.
        if (lp != null) {
            lp.width = DensityHelper.dpToPx(size);
            lp.height = DensityHelper.dpToPx(size);
            binding.overlayView.setLayoutParams(lp);
        }
    }
}
