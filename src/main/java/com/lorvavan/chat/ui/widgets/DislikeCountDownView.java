/*
 * Time is kept in uptime milliseconds. Each tick or pause subtracts the time since resumedAt from
 * remaining, and the tick Runnable reposts itself on the view until remaining reaches zero or
 * running is cleared.
 */
package com.lorvavan.chat.ui.widgets;

import android.content.Context;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

/**
 * Seconds left before the shown card may be passed over. restartCountDown starts it from the full
 * time, pause/resume keep the time left, stop and release end it; when it reaches zero the
 * listener hears onCountDownFinish.
 */
public class DislikeCountDownView extends TextView {
    /**
     * The full count is 10 s, redrawn once per second.
     */
    private static final long TOTAL = 10_000L;
    private static final long TICK = 1000L;

    /** Told when the count-down runs out. */
    public interface CountDownListener {
        default void onCountDownFinish() {
        }
    }

    private CountDownListener listener;
    private long remaining;
    private long resumedAt;
    private boolean running;
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (!running) {
                return;
            }
            long now = SystemClock.uptimeMillis();
            // Remaining is recomputed from the clock instead of subtracting TICK, so late ticks do
            // not make the count drift.
            remaining = Math.max(0, remaining - (now - resumedAt));
            resumedAt = now;
            show();
            if (remaining == 0) {
                running = false;
                if (listener != null) {
                    listener.onCountDownFinish();
                }
            } else {
                // Capping the delay makes the last tick land at zero: 300 ms left posts a 300 ms
                // delay.
                postDelayed(this, Math.min(TICK, remaining));
            }
        }
    };

    public DislikeCountDownView(Context context) {
        this(context, null);
    }

    public DislikeCountDownView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
    }

    public void setCountDownListener(CountDownListener listener) {
        this.listener = listener;
    }

    public void restartCountDown() {
        // stop removes any pending tick, so only one tick chain runs after the restart.
        stop();
        remaining = TOTAL;
        show();
        resume();
    }

    public void pause() {
        if (running) {
            removeCallbacks(tick);
            remaining = Math.max(0, remaining - (SystemClock.uptimeMillis() - resumedAt));
            running = false;
        }
    }

    public void resume() {
        // A count that has run out or been stopped cannot resume; only restartCountDown refills
        // it.
        if (!running && remaining > 0) {
            running = true;
            resumedAt = SystemClock.uptimeMillis();
            postDelayed(tick, Math.min(TICK, remaining));
        }
    }

    public void stop() {
        removeCallbacks(tick);
        running = false;
        remaining = 0;
    }

    public void release() {
        stop();
        listener = null;
    }

    public void changeVisibility(int visibility) {
        AppearAnimator.changeVisibility(this, visibility);
    }

    private void show() {
        // This is a ceiling division: 9001 ms shows 10, 1 ms shows 1, and 0 ms shows 0.
        setText(String.valueOf((remaining + TICK - 1) / TICK));
    }

    @Override
    protected void onDetachedFromWindow() {
        // Detaching pauses the count, so the time left survives a later resume.
        pause();
        super.onDetachedFromWindow();
    }
}
