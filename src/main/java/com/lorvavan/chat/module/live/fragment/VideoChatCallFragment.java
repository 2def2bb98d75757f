package com.lorvavan.chat.module.live.fragment;

import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.lorvavan.chat.module.live.LiveActivity;
import com.lorvavan.chat.ui.widgets.LBEToast;
import com.mumu.videochat.R;

/**
 * Call page placed under the ring screen. It does not start the call itself and reports progress
 * through listener2.
 */
public class VideoChatCallFragment extends VideoChatFragment {

    public interface CallListener {
        void onCallAnswered();

        void onCallConnecting();
    }

    public CallListener listener2;

    /** The ring's retry of requestCall while the price is still unknown. */
    public final Runnable requestCallRunnable = this::requestCall;

    /**
     * Places the call once the ring is answered. A story ring's page has made no call (it does not
     * start one itself), so it makes it here: startOrJoinCall, in the call mode the ring set, makes
     * the call and places it once ready. A call-back's page (it names the anchor's resource_name)
     * waits for the anchor's call, which its call-in receiver joins.
     */
    public final void requestCall() {
        if (call == null && TextUtils.isEmpty(getArguments().getString("resource_name"))) {
            startOrJoinCall();
        } else {
            startCall();
        }
    }

    @Override
    public final boolean isSelfCallPage() {
        return false;
    }

    @Override
    public final boolean isCallbackEnabled() {
        return false;
    }

    @Override
    public final boolean shouldStartCall() {
        return false;
    }

    @Override
    public final void setupControls() {
        super.setupControls();
        // Controls stay hidden while the ring screen is in front.
        binding.controlsLayout.getRoot().setVisibility(View.GONE);
        if (getArguments() != null) {
            source = getArguments().getString("source");
        }
        cloudAnchors = false;
    }

    @Override
    public final void onPrepareCall() {
        // Reported as answered, so the ring screen sets answered and starts connecting.
        if (listener2 != null) listener2.onCallAnswered();
    }

    @Override
    public final boolean isRingMode() {
        return true;
    }

    @Override
    public final void showHostBusyToast() {
        LBEToast.createToast(getActivity(), R.string.video_chat_caller_cancel, Toast.LENGTH_LONG).show();
    }

    @Override
    public final void onReconnect() {
        // Reports connecting without marking the call as answered.
        if (listener2 != null) listener2.onCallConnecting();
    }

    @Override
    public final void onCallConnected() {
        // Once connected, the ring fragment is removed and the field cleared so it is not removed
        // twice. The connected call was answered, so its onDestroy neither logs a reject nor hangs up.
        super.onCallConnected();
        if (getActivity() instanceof LiveActivity) {
            final LiveActivity liveActivity = (LiveActivity) getActivity();
            if (liveActivity.ringFragment != null) {
                ((RingConnectingFragment) liveActivity.ringFragment).answered = true;
                final FragmentManager fm = liveActivity.getSupportFragmentManager();
                FragmentTransaction transaction = fm.beginTransaction();
                transaction.remove(liveActivity.ringFragment);
                transaction.commitAllowingStateLoss();
                liveActivity.ringFragment = null;
            }
        }
    }
}
