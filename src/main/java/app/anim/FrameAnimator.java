/*
 * Runs a frame-by-frame animation on a FrameAnimatedView by driving a linear ValueAnimator from 0
 * to the configured frame count and pushing each integer value into the view's progress. start()
 * calls reset() first, so the previous animator is cancelled and stripped of its listeners before
 * a new one is built. The view's animating flag is set false while frames play and true again when
 * the run ends, after the last frame is forced and the listener from setListener is notified.
 */
package app.anim;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;

import app.animation.BooleanResultListener;
import app.animation.FrameAnimation;

import app.frame.AnimationConfig;
import app.frame.FrameAnimatedView;

public final class FrameAnimator implements FrameAnimation {
    public ValueAnimator animator;
    public BooleanResultListener listener;
    public final AnimationConfig config;
    public final FrameAnimatedView view;

    public FrameAnimator(FrameAnimatedView view, AnimationConfig animatorConfig) {
        this.view = view;
        if (view != null) {
            view.setScaleType(ImageView.ScaleType.CENTER_CROP);
            view.setAnimating(false);
        }
        this.config = animatorConfig;
    }

    @Override
    public void setListener(BooleanResultListener listener) {
        this.listener = listener;
    }

    /**
     * Cancels any running animator and detaches its listeners so its callbacks stop touching the
     * shared view, then marks the view as not animating.
     */
    public void reset(){
        if (animator != null) {
            animator.cancel();
            animator.removeAllListeners();
            animator.removeAllUpdateListeners();
        }

        if (view != null) {
            view.setAnimating(true);
        }
    }

    @Override
    public void start() {
        reset();
        if (view == null || config == null) {
            return;
        }

        // Set false only after the null checks, so a missing config leaves the flag at the true
        // set by reset().
        view.setAnimating(false);
        animator = ValueAnimator.ofInt(0, config.frameCount);
        animator.setInterpolator(new LinearInterpolator());
        // one frame interval per frame, the final frame included
        animator.setDuration(1000 / config.frameRate * (config.frameCount+1));
        animator.setRepeatCount(0);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int finalValue = (int) animation.getAnimatedValue();
                view.setProgress(finalValue);
            }
        });

        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Pins the view on the last frame, whatever value the final update delivered.
                view.setProgress(config.frameCount);
                listener.onComplete();
                view.setAnimating(true);
            }
        });

        animator.start();
    }
}
