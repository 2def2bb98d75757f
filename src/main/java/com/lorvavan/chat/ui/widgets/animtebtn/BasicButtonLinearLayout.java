/*
 * A LinearLayout that acts as a pressable button, shrinking or growing while touched and springing
 * back on release, with a mask tint on its background that fades in and out. The scale style and
 * limits come from XML attributes, and padding sized from the max scale is applied after the first
 * layout. Press and release each cancel the animation set stored in prevAnim before starting a new
 * one. After the release animation ends, a click is performed if the finger was lifted inside the
 * view, and onActionUpEnd gives subclasses a hook at that point.
 */
package com.lorvavan.chat.ui.widgets.animtebtn;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import com.lorvavan.chat.Styleable;
import com.lorvavan.chat.module.nearby.widget.ElasticOutInterpolator;
import com.lorvavan.chat.module.nearby.widget.SmoothStepInterpolator;
import com.mumu.videochat.R;

public class BasicButtonLinearLayout extends LinearLayout implements View.OnTouchListener {

    public enum LinearScaleStyle {
        SCALE_MAX,
        SCALE_MIN
    }

    /**
     * Replaced in the constructor by the value read from the style attribute.
     */
    private LinearScaleStyle style = LinearScaleStyle.SCALE_MIN;
    private float MAX_SCALE;
    private float MIN_SCALE;

    /**
     * Becomes true on press and false only after a release animation that is allowed to click has
     * ended.
     */
    protected volatile boolean isInTouch = false;
    protected Animator prevAnim;

    private int maskColor;
    /**
     * Tint most recently applied; the next press or release animation starts from it so color
     * never jumps.
     */
    private int curColor = 0;

    /**
     * Stored on every touch event; the release animation reads them to test whether the touch
     * ended inside the view.
     */
    private float lastX;
    private float lastY;

    public BasicButtonLinearLayout(Context context) {
        this(context, null);
    }

    public BasicButtonLinearLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BasicButtonLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        TypedArray array = context.obtainStyledAttributes(
                attrs, Styleable.BasicButtonLayout);
        // attribute 2 selects the style, 0 and 1 hold the max and min scale
        setStyle(array.getInt(2, 1) == 1 ? LinearScaleStyle.SCALE_MIN : LinearScaleStyle.SCALE_MAX);
        MAX_SCALE = array.getFloat(0, 1.1f);
        MIN_SCALE = array.getFloat(1, 0.9f);
        array.recycle();

        maskColor = getResources().getColor(R.color.mask_color);
        setOnTouchListener(this);
        // Posted because the view has no size until it has been laid out.
        post(this::applyScalePadding);
    }

    /**
     * Padding on each side is half the extra size at MAX_SCALE; a 120x60 view with 1.1 gets 6 px
     * horizontally and 3 px vertically.
     */
    private void applyScalePadding() {
        int h_padding = (int) ((getWidth() * MAX_SCALE - getWidth()) / 2f);
        int v_padding = (int) ((getHeight() * MAX_SCALE - getHeight()) / 2f);
        setPadding(h_padding, v_padding, h_padding, v_padding);
    }

    public void onActionUpEnd() {
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        lastX = event.getX();
        lastY = event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                startActionDownAnimation();
                break;
            // Only UP may lead to a click; CANCEL runs the same spring-back with clicking turned
            // off.
            case MotionEvent.ACTION_UP:
                startActionUpAnimation(true);
                break;
            case MotionEvent.ACTION_CANCEL:
                startActionUpAnimation(false);
                break;
            default:
                break;
        }
        // Returning true claims the whole gesture, so listeners get clicks only from callOnClick
        // below.
        return true;
    }

    public void startActionDownAnimation() {
        if (prevAnim != null && prevAnim.isRunning()) {
            prevAnim.cancel();
        }

        isInTouch = true;

        // Animating from the current scale lets an interrupted release blend into the press.
        Animator scaleXAnim = ObjectAnimator.ofFloat(this, "scaleX", getScaleX(), style == LinearScaleStyle.SCALE_MIN ? MIN_SCALE : MAX_SCALE);
        scaleXAnim.setInterpolator(new SmoothStepInterpolator());

        Animator scaleYAnim = ObjectAnimator.ofFloat(this, "scaleY", getScaleY(), style == LinearScaleStyle.SCALE_MIN ? MIN_SCALE : MAX_SCALE);
        scaleYAnim.setInterpolator(new SmoothStepInterpolator());

        // The tint animates from wherever it currently is toward the mask color.
        ValueAnimator colorAnim = ColorAnimators.ofArgb(curColor, maskColor);
        colorAnim.addUpdateListener(this::onDownColorUpdate);

        AnimatorSet set = new AnimatorSet();
        set.playTogether(scaleXAnim, scaleYAnim, colorAnim);
        // The press reaction lasts 100 ms.
        set.setDuration(100);
        set.start();

        prevAnim = set;
    }

    public void startActionUpAnimation(boolean performClick) {
        if (prevAnim != null && prevAnim.isRunning()) {
            prevAnim.cancel();
        }

        // Both axes spring back to 1.0 with an elastic curve, and the tint fades toward color 0
        // over 500 ms.
        Animator scaleXAnim = ObjectAnimator.ofFloat(this, "scaleX", getScaleX(), 1.0f);
        scaleXAnim.setInterpolator(new ElasticOutInterpolator(.2f));

        Animator scaleYAnim = ObjectAnimator.ofFloat(this, "scaleY", getScaleY(), 1.0f);
        scaleYAnim.setInterpolator(new ElasticOutInterpolator(.2f));

        ValueAnimator colorAnim = ColorAnimators.ofArgb(curColor, 0);
        colorAnim.addUpdateListener(this::onUpColorUpdate);

        AnimatorSet set = new AnimatorSet();
        set.playTogether(scaleXAnim, scaleYAnim, colorAnim);
        set.setDuration(500);
        set.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (!performClick) {
                    return;
                }
                // The view's own bounds decide the click; lifting at y = 70 on a 60 px tall view
                // fires nothing.
                if (lastX >= 0 && lastX <= getWidth()
                        && lastY >= 0 && lastY <= getHeight()) {
                    callOnClick();
                }
                isInTouch = false;
                onActionUpEnd();
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });
        set.start();

        prevAnim = set;
    }

    private void onDownColorUpdate(ValueAnimator it) {
        // SCALE_MAX presses grow without tinting, so curColor is left as it was.
        if (style == LinearScaleStyle.SCALE_MAX){
            return;
        }
        curColor = (Integer) it.getAnimatedValue();
        Drawable background = getBackground();
        if (background != null) {
            // mutate() keeps the filter from reaching other views that share this background's
            // drawable state.
            background.mutate().setColorFilter(curColor, PorterDuff.Mode.SRC_ATOP);
        }
    }

    public void onUpColorUpdate(ValueAnimator it) {
        curColor = (Integer) it.getAnimatedValue();
        // The halved value is drawn and also becomes the starting color of the next animation.
        curColor /= 2;
        Drawable background = getBackground();
        if (background != null) {
            background.mutate().setColorFilter(curColor, PorterDuff.Mode.SRC_ATOP);
        }
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        Drawable background = getBackground();
        if (background != null) {
            // The mask tint marks the view as disabled; color 0 is transparent, so enabled views
            // appear untinted.
            background.mutate().setColorFilter(enabled ? 0 : maskColor, PorterDuff.Mode.SRC_ATOP);
        }
    }

    public void setStyle(LinearScaleStyle style) {
        this.style = style;
    }
}
