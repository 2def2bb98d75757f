/*
 * Turns touches into capture callbacks. A press posts a runnable at the system long-press timeout.
 * A release then ends the hold that runnable started or, if it never ran, reports a photo.
 * holdState, shared by the runnable and onTouchEvent, decides which. Without a listener, or while
 * the view is disabled, normal touch handling applies.
 */
package com.lorvavan.chat.module.camera;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * The shutter: a tap takes a photo; holding it records a video while video is allowed
 * (setSupportLongPress), otherwise the hold is reported as LONG_CLICK and dropped on release.
 */
public class CaptureButton extends AppCompatImageView {

    public interface CaptureButtonListener {
        void onCaptureReady();

        void onCaptureStart(int state);

        void onCaptureStop(int state);

        void onCaptureCancel();

        void onCaptureFinish(int state);
    }

    private CaptureButtonListener listener;
    private boolean supportLongPress = true;
    /** 0 while no hold has started, else VIDEO or LONG_CLICK. */
    private int holdState;

    /**
     * Runs once the press has lasted the timeout. supportLongPress is read at that moment, so a
     * change made before then still counts.
     */
    private final Runnable holdRunnable = () -> {
        holdState = supportLongPress ? CaptureStateEnum.VIDEO : CaptureStateEnum.LONG_CLICK;
        if (listener != null) {
            listener.onCaptureStart(holdState);
        }
    };

    public CaptureButton(Context context) {
        super(context);
    }

    public CaptureButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setSupportLongPress(boolean supportLongPress) {
        this.supportLongPress = supportLongPress;
    }

    public void setCaptureButtonListener(CaptureButtonListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (listener == null || !isEnabled()) {
            return super.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Cleared so a state left from an earlier press cannot steer this release. The
                // listener hears onCaptureReady before any start.
                holdState = 0;
                listener.onCaptureReady();
                postDelayed(holdRunnable, ViewConfiguration.getLongPressTimeout());
                return true;
            case MotionEvent.ACTION_UP:
                // The pending runnable is removed first so a release just before the timeout
                // cannot start a hold after the finger is up. With a 400 ms timeout, say, a 300 ms
                // tap ends as PICTURE.
                removeCallbacks(holdRunnable);
                if (holdState == CaptureStateEnum.VIDEO) {
                    listener.onCaptureStop(CaptureStateEnum.STOP_VIDEO);
                } else if (holdState == CaptureStateEnum.LONG_CLICK) {
                    listener.onCaptureStop(CaptureStateEnum.STOP_LONG_CLICK);
                } else {
                    listener.onCaptureFinish(CaptureStateEnum.PICTURE);
                }
                holdState = 0;
                return true;
            case MotionEvent.ACTION_CANCEL:
                removeCallbacks(holdRunnable);
                holdState = 0;
                listener.onCaptureCancel();
                return true;
            default:
                // Moves and other actions are consumed so the rest of the gesture keeps reaching
                // this view.
                return true;
        }
    }
}
