/*
 * A countdown overlay. start shows the view with a pop-in animation and runs a CountDownTimer that
 * writes the remaining whole intervals into the text and replays a one-second text pulse on every
 * tick. When the timer finishes, the view shows 0 and, through the listener, hangs up the video
 * chat fragment's call. cancel stops the pulse and the timer, drops the timer and hides the view.
 * start sets hasStart and cancel clears it.
 */
package com.lorvavan.chat.module.live.view;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.OvershootInterpolator;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;

import com.lorvavan.chat.module.live.fragment.VideoChatFragment;
import com.lorvavan.chat.utility.AnimationUtils2;
import com.mumu.videochat.R;

import app.databinding.CountDownBinding;

import java.util.concurrent.atomic.AtomicBoolean;

import session.SessionManager;

public class CountDownView extends FrameLayout {
    public static int COUNT_DOWN_TYPE = 0;
    public static int LUCK_DRAW_TYPE = 1;
    /**
     * Length in ms of each animation phase; the text pulse fits two phases into one 1000 ms tick.
     */
    private int DURATION = 300;
    private final int COUNT_DOWN_INTERVAL = 1000;
    private CountDownBinding binding;
    private CountDownListener countDownListener;
    private CountDownTimer countDownTimer;
    private AtomicBoolean hasStart = new AtomicBoolean(false);
    private int mViewFlag = -1;
    private AnimatorSet textAnimator;

    public interface CountDownListener {
    }

    public CountDownView(Context context) {
        super(context);
        init();
    }

    public CountDownView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        init();
    }

    public CountDownView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        init();
    }

    private void init() {
        this.binding = (CountDownBinding) DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.view_alarm, this, true);
    }

    /**
     * Starts from alpha 0 and VISIBLE. It then scales the view and its text from 0 to 1 and fades
     * the view in, all over DURATION.
     */
    private void playCountDownAnimator() {
        setAlpha(0.0f);
        setVisibility(0);
        AnimationUtils2.playTogether(AnimationUtils2.scale(this, this.DURATION, new AccelerateDecelerateInterpolator(), 0.0f, 1.0f), AnimationUtils2.alpha(this, this.DURATION, new AccelerateDecelerateInterpolator(), 0.0f, 1.0f), AnimationUtils2.scale(this.binding.countDownText, this.DURATION, new OvershootInterpolator(), 0.0f, 1.0f)).start();
    }

    /**
     * The pulse set is built once and reused. A run still in progress is cancelled before
     * restarting, so consecutive ticks do not stack.
     */
    private void playTextAnimator() {
        if (this.textAnimator == null) {
            ObjectAnimator scaleIn = AnimationUtils2.scale(this.binding.countDownText, this.DURATION, new OvershootInterpolator(), 0.4f, 1.0f);
            ObjectAnimator fadeIn = AnimationUtils2.alpha(this.binding.countDownText, this.DURATION, new OvershootInterpolator(), 0.8f, 1.0f);
            ObjectAnimator scaleOut = AnimationUtils2.scale(this.binding.countDownText, this.DURATION, new OvershootInterpolator(), 1.0f, 2.0f);
            ObjectAnimator fadeOut = AnimationUtils2.alpha(this.binding.countDownText, this.DURATION, new OvershootInterpolator(), 1.0f, 0.3f, 0.0f);
            AnimatorSet showSet = AnimationUtils2.playTogether(scaleIn, fadeIn);
            // Example with DURATION 300: scale-in and fade-in run from 0 to 300 ms. The hide part
            // waits 400 ms, then grows the text to 2x and fades it out from 700 to 1000 ms.
            AnimatorSet hideSet = AnimationUtils2.playTogether(scaleOut, fadeOut);
            // the hide part starts so that both parts fit into one second tick
            hideSet.setStartDelay(1000 - this.DURATION * 2);
            Animator[] animators = {showSet, hideSet};
            AnimatorSet sequence = new AnimatorSet();
            sequence.playSequentially(animators);
            this.textAnimator = sequence;
        }
        if (this.textAnimator.isRunning()) {
            this.textAnimator.cancel();
        }
        this.textAnimator.start();
    }

    private CountDownTimer createCountDown(long j, long j2) {
        return new CountDownTimer(j, j2) {
            @Override
            public void onTick(long j) {
                // Shows the whole intervals left, truncated. With 119400 ms left and a 1000 ms
                // interval, the text reads 119.
                CountDownView.this.binding.countDownText.setText(String.valueOf((int) (j / j2)));
                CountDownView.this.playTextAnimator();
            }

            @Override
            public void onFinish() {
                // Finishing is not reported as a tick, so 0 is written and pulsed here before the
                // call ends.
                CountDownView.this.binding.countDownText.setText(String.valueOf(0));
                CountDownView.this.playTextAnimator();
                CountDownView.this.postCountDownFinish();
            }
        };
    }

    public void setCountDownListener(CountDownListener countDownListener) {
        this.countDownListener = countDownListener;
    }

    /**
     * Uses a 1000 ms interval, so j is the total length in ms and the text counts seconds.
     */
    public void start(long j) {
        start(j, 1000);
    }

    /**
     * Replaces any running timer, so only one countdown drives the text at a time.
     */
    public void start(long j, long j2) {
        CountDownTimer countDownTimer = this.countDownTimer;
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        this.countDownTimer = createCountDown(j, j2);
        this.countDownTimer.start();
        playCountDownAnimator();
        postCountDownStart();
        this.hasStart.set(true);
    }

    private void postCountDownStart() {
        CountDownListener countDownListener = this.countDownListener;
        if (countDownListener != null) {
            countDownListener.getClass();
        }
    }

    private void postCountDownFinish() {
        CountDownListener countDownListener = this.countDownListener;
        if (countDownListener != null) {
            // The listener interface declares no methods; the listener is cast to
            // VideoChatFragment and used directly.
            VideoChatFragment fragment = (VideoChatFragment) countDownListener;
            // When the session flag is set, the fragment is told to open its end actions. The
            // finish reason is then recorded and the call is hung up.
            if (SessionManager.getInstance().isFlagSet()) {
                fragment.openActionsOnEnd = true;
            }
            fragment.callExtras.put("error_reason", "count_down_finish");
            // Cancels the fragment's countdown view, which hides it and clears its timer before
            // the hang-up.
            fragment.binding.countDownView.cancel();
            fragment.hangUp();
        }
    }

    public void cancel() {
        AnimatorSet animatorSet = this.textAnimator;
        if (animatorSet != null) {
            animatorSet.cancel();
        }
        CountDownTimer countDownTimer = this.countDownTimer;
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        // With the timer nulled, the next start has nothing to cancel; the view is then hidden
        // with GONE.
        this.countDownTimer = null;
        this.hasStart.set(false);
        AnimationUtils2.setVisibility(this, 8, false);
    }
}
