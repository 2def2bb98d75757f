/*
 * A ConstraintLayout that behaves as an animated button: it handles its own touches, shrinks or
 * grows on press and springs back to full size on release, tinting its background with a mask
 * color along the way. The style and both scale limits are read from XML attributes in the
 * constructor, and padding is sized from the max scale once layout has run. Each press or release
 * cancels the animation set kept in prevAnim before starting its own. A click fires only when the
 * release animation ends and the last touch point lies inside the view, after which subclasses can
 * react in onActionUpEnd.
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

import androidx.constraintlayout.widget.ConstraintLayout;

import com.lorvavan.chat.Styleable;
import com.lorvavan.chat.module.nearby.widget.ElasticOutInterpolator;
import com.lorvavan.chat.module.nearby.widget.SmoothStepInterpolator;
import com.mumu.videochat.R;

public class BasicButtonLayout extends ConstraintLayout implements View.OnTouchListener {

    public enum ScaleStyle {
        SCALE_MAX,
        SCALE_MIN
    }

    /**
     * The default is replaced in the constructor by the value read from the style attribute.
     */
    private ScaleStyle style = ScaleStyle.SCALE_MIN;
    private float MAX_SCALE;
    private float MIN_SCALE;

    /**
     * Set on press; cleared only when a release animation that may click has finished.
     */
    protected volatile boolean isInTouch = false;
    protected Animator prevAnim;

    private int maskColor;
    /**
     * Last tint applied, used as the start color of the next animation so a new press or release
     * continues from the current tint.
     */
    private int curColor = 0;

    /**
     * Updated on every touch event and read when the release animation ends to decide whether the
     * finger was lifted inside the view.
     */
    private float lastX;
    private float lastY;

    public BasicButtonLayout(Context context) {
        this(context, null);
    }

    public BasicButtonLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BasicButtonLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        TypedArray array = context.obtainStyledAttributes(
                attrs, Styleable.BasicButtonLayout);
        // attribute 2 selects the style, 0 and 1 hold the max and min scale
        setStyle(array.getInt(2, 1) == 1 ? ScaleStyle.SCALE_MIN : ScaleStyle.SCALE_MAX);
        MAX_SCALE = array.getFloat(0, 1.1f);
        MIN_SCALE = array.getFloat(1, 0.9f);
        array.recycle();

        maskColor = getResources().getColor(R.color.mask_color);
        setOnTouchListener(this);
        // Width and height are still 0 while the constructor runs, so the padding is computed
        // after layout.
        post(this::applyScalePadding);
    }

    /**
     * Pads each side by half the growth at MAX_SCALE, e.g. a 200x80 view with 1.1 gets (220-200)/2
     * = 10 px left and right and (88-80)/2 = 4 px top and bottom.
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
            case MotionEvent.ACTION_UP:
                startActionUpAnimation(true);
                break;
            case MotionEvent.ACTION_CANCEL:
                // A cancelled gesture still springs back but never fires a click.
                startActionUpAnimation(false);
                break;
            default:
                break;
        }
        // Consuming every event keeps the MOVE and UP events coming after DOWN; clicks reach
        // listeners only through callOnClick in the release animation.
        return true;
    }

    public void startActionDownAnimation() {
        if (prevAnim != null && prevAnim.isRunning()) {
            prevAnim.cancel();
        }

        isInTouch = true;

        // Starting from the current scale lets a press that interrupts a release continue from
        // wherever the view is instead of jumping.
        Animator scaleXAnim = ObjectAnimator.ofFloat(this, "scaleX", getScaleX(), style == ScaleStyle.SCALE_MIN ? MIN_SCALE : MAX_SCALE);
        scaleXAnim.setInterpolator(new SmoothStepInterpolator());

        Animator scaleYAnim = ObjectAnimator.ofFloat(this, "scaleY", getScaleY(), style == ScaleStyle.SCALE_MIN ? MIN_SCALE : MAX_SCALE);
        scaleYAnim.setInterpolator(new SmoothStepInterpolator());

        ValueAnimator colorAnim = ColorAnimators.ofArgb(curColor, maskColor);
        colorAnim.addUpdateListener(this::onDownColorUpdate);

        AnimatorSet set = new AnimatorSet();
        set.playTogether(scaleXAnim, scaleYAnim, colorAnim);
        // 100 ms for the three animators played together.
        set.setDuration(100);
        set.start();

        prevAnim = set;
    }

    public void startActionUpAnimation(boolean performClick) {
        if (prevAnim != null && prevAnim.isRunning()) {
            prevAnim.cancel();
        }

        Animator scaleXAnim = ObjectAnimator.ofFloat(this, "scaleX", getScaleX(), 1.0f);
        // Scale returns to 1.0 with an elastic overshoot over 500 ms, and the tint fades toward
        // color 0.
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
                // Coordinates are relative to this view, so a release at x = -5 on a 200 px wide
                // view fires no click.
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
        // In SCALE_MAX style no tint is applied on press, and curColor stays at its previous
        // value.
        if (style == ScaleStyle.SCALE_MAX){
            return;
        }
        curColor = (Integer) it.getAnimatedValue();
        Drawable background = getBackground();
        if (background != null) {
            // mutate() keeps the filter on this view's background only, not on other views sharing
            // the same drawable state.
            background.mutate().setColorFilter(curColor, PorterDuff.Mode.SRC_ATOP);
        }
    }

    private void onUpColorUpdate(ValueAnimator it) {
        curColor = (Integer) it.getAnimatedValue();
        // The halved value is both what is drawn and what the next animation starts from.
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
            // Disabled views keep the mask tint; color 0 is fully transparent, so enabled views
            // look untinted.
            background.mutate().setColorFilter(enabled ? 0 : maskColor, PorterDuff.Mode.SRC_ATOP);
        }
    }

    public void setStyle(ScaleStyle style) {
        this.style = style;
    }
}
