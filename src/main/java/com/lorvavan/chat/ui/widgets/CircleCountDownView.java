/*
 * A view that draws a ring which unwinds as a countdown runs. startCountDown drives a
 * ValueAnimator that moves sweepAngle from -360 to 0 and tracks elapsed time; when the animation
 * ends, notifyCountDownListener takes over. That method casts the listener to
 * CountDownDismissListener, dismisses the like dialog of its DiscoverFragment, and then either
 * starts a call with a matched anchor or rebinds the top card. onSizeChanged must run before the
 * first draw because it creates circleRect, and detaching clears the listener and cancels the
 * animation.
 */
package com.lorvavan.chat.ui.widgets;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.lorvavan.chat.module.live.LiveActivity;
import com.lorvavan.chat.module.live.LiveUtils;
import com.lorvavan.chat.module.match.CountDownDismissListener;
import com.lorvavan.chat.module.match.DiscoverFragment;
import com.lorvavan.chat.module.match.LiveEnterCallback;
import com.lorvavan.chat.protocol.nano.VCProto;
import com.lorvavan.chat.utility.DeviceInfo;

import app.databinding.MatchCardBinding;
import session.SessionManager;

public class CircleCountDownView extends View {

    private Paint circlePaint;

    private int width;
    private int height;

    private int startAngle;
    /**
     * Degrees passed to drawArc. Negative values sweep counterclockwise: -360 draws the full ring
     * and 0 draws nothing.
     */
    private int sweepAngle;


    /**
     * Also used as the inset of circleRect on every side.
     */
    private float circleStrokeWidth;

    private RectF circleRect;
    private CountDownListener countDownListener;
    /**
     * Elapsed milliseconds of the running countdown, read through getCurrentDuration.
     */
    private long currentDuration;
    private long duration;
    private ValueAnimator countDownAnimator;


    /**
     * The stroke width is set twice; the later 3 dp value is the one in effect. The color's alpha
     * byte is 80 hex, which makes the ring half-transparent.
     */
    private void init() {

        circlePaint = new Paint();
        circlePaint.setAntiAlias(true);

        circlePaint.setStrokeWidth(DeviceInfo.dpToPx(1));
        circlePaint.setColor(Color.parseColor("#807840FB"));
        circlePaint.setStyle(Paint.Style.STROKE);

        startAngle = -90;
        sweepAngle = 0;
        circleStrokeWidth = DeviceInfo.dpToPx(3);
        circlePaint.setStrokeWidth(circleStrokeWidth);
        currentDuration = 0;
    }

    public CircleCountDownView(Context context) {
        super(context);
        init();
    }

    public CircleCountDownView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CircleCountDownView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }


    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.save();
        // 270 degrees is the top of the oval. With sweep -180, for example, the left half is drawn
        // from the top down to the bottom.
        canvas.drawArc(circleRect, 270, sweepAngle, false, circlePaint);
        canvas.restore();
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        width = getMeasuredWidth();
        height = getMeasuredHeight();
        // Insetting by the stroke width keeps the stroke inside the bounds. For example, a 100x100
        // view with a 9 px stroke gets the rect 9,9 to 91,91.
        circleRect = new RectF(circleStrokeWidth, circleStrokeWidth, width - circleStrokeWidth, height - circleStrokeWidth);

    }

    /**
     * Only stores the value; startCountDown overwrites it with its own argument.
     */
    public void setDuration(long duration) {
        this.duration = duration;
    }

    public void startCountDown(final long countDownDuration) {
        duration = countDownDuration;
        // Stops any earlier run first, so its end callback cannot notify for an outdated
        // countdown.
        cancelCountDownAnimator();
        // The sweep animates from -360 to 0. currentDuration is the elapsed ms, e.g. a 5000 ms
        // countdown at fraction 0.4 gives 2000.
        ValueAnimator fullToZreoAnimator = ValueAnimator.ofInt(-360, 0);
        fullToZreoAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                sweepAngle = (int) animation.getAnimatedValue();
                currentDuration = (long) (countDownDuration * animation.getAnimatedFraction());
                postInvalidate();
            }
        });
        fullToZreoAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // A natural end passes a null response, so notifyCountDownListener takes the
                // top-card rebind branch.
                notifyCountDownListener(null, 0);
            }
        });

        fullToZreoAnimator.setDuration(countDownDuration);

        countDownAnimator = fullToZreoAnimator;
        fullToZreoAnimator.start();
    }

    /**
     * Listeners are removed before cancel because cancel also fires onAnimationEnd, which would
     * otherwise trigger a notification.
     */
    private void cancelCountDownAnimator() {
        if (countDownAnimator != null) {
            countDownAnimator.removeAllListeners();
            countDownAnimator.removeAllUpdateListeners();
            countDownAnimator.cancel();
            countDownAnimator = null;
        }
    }


    /**
     * countDownListener must be a CountDownDismissListener, because it is cast without a check.
     * Its dismiss listener is called with a null dialog. The like dialog's countdown view loses
     * its listener before the dialog is dismissed.
     */
    public void notifyCountDownListener(VCProto.ChangeAnchorRelationShipResponse response, int type) {
        if (this.countDownListener != null) {
            CountDownDismissListener dismissListener = (CountDownDismissListener) this.countDownListener;
            DialogInterface.OnDismissListener onDismissListener = dismissListener.listener;
            if (onDismissListener != null) {
                onDismissListener.onDismiss(null);
            }
            DiscoverFragment fragment = dismissListener.fragment;
            LikeDialog countDownDialog = fragment.likeDialog;
            if (countDownDialog != null && countDownDialog.isShowing()) {
                fragment.likeDialog.binding.countDownView.setCountDownListener(null);
                fragment.likeDialog.dismiss();
            }
            // A call starts only when the anchor accepted (anchorFeedback 1) and type is 1.
            // waitStatus 1 selects the wait-mode source tag.
            if (response != null && response.anchorFeedback == 1 && type == 1) {
                String source = response.waitStatus == 1 ? "matching_success_waitmode" : "matching_success_other";
                if (LiveUtils.isActivityAlive(fragment.getActivity())) {
                    VCProto.MainInfoResponse mainInfo = SessionManager.getInstance().mainInfo;
                    VCProto.FirstCallInfo firstCallInfo;
                    // First-call mode applies only when main info, its firstCallInfo and the
                    // enable flag are all present; otherwise the match call starts directly.
                    boolean firstCallEnabled = mainInfo != null && (firstCallInfo = mainInfo.firstCallInfo) != null
                            && firstCallInfo.enableFirstCall;
                    if (firstCallEnabled) {
                        String jid = response.anchorInfo.jid;
                        LiveUtils.requestFirstCall(new LiveEnterCallback(fragment, response, source), jid);
                    } else {
                        FragmentActivity activity = fragment.getActivity();
                        boolean isWaitMode = response.waitStatus == 1;
                        VCProto.AnchorInfo anchorInfo = response.anchorInfo;
                        LiveActivity.startMatchCall(activity, isWaitMode, anchorInfo.jid, source, source, anchorInfo, null);
                    }
                }
            } else if (fragment.binding != null && fragment.viewReady && fragment.getUserVisibleHint()) {
                fragment.bindTopCard(((MatchCardBinding) fragment.binding).cardStack.getTopDataIndex());
            }
        }

    }

    /**
     * Clearing the listener before cancelling means no notification can reach a fragment after
     * this view leaves the window.
     */
    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        this.countDownListener = null;
        cancelCountDownAnimator();
    }

    public void setCountDownListener(CountDownListener countDownListener) {
        this.countDownListener = countDownListener;
    }

    public long getCurrentDuration() {
        return currentDuration;
    }

    public long getTotleDuration() {
        return duration;
    }


    /**
     * Declares no methods; notifyCountDownListener relies on the implementation being a
     * CountDownDismissListener.
     */
    public interface CountDownListener {
    }
}
