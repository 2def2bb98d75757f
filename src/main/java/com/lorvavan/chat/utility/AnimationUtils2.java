package com.lorvavan.chat.utility;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ArgbEvaluator;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.view.View;
import android.widget.TextView;

import app.databinding.VideoChatBinding;

/**
 * View visibility and property animation helpers of the call, camera and chat screens.
 */
public final class AnimationUtils2 {

    public static final ArgbEvaluator argbEvaluator = new ArgbEvaluator();

    private static final long DEFAULT_DURATION = 300L;

    private AnimationUtils2() {
    }

    // Visibility

    /** VISIBLE or GONE. */
    public static void setVisible(View view, boolean visible) {
        if (view != null) {
            view.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    /** VISIBLE, or hiddenVisibility (INVISIBLE or GONE) when not visible. */
    public static void setVisible(View view, int hiddenVisibility, boolean visible) {
        if (view != null) {
            view.setVisibility(visible ? View.VISIBLE : hiddenVisibility);
        }
    }

    public static void setViewVisibility(View view, boolean visible) {
        setVisible(view, visible);
    }

    public static void setVisibility(int visibility, View view) {
        if (view != null) {
            view.setVisibility(visibility);
        }
    }

    /** Sets visibility, fading the view in or out first when animated. */
    public static void setVisibility(final View view, final int visibility, boolean animated) {
        if (view == null) {
            return;
        }
        if (!animated) {
            view.setVisibility(visibility);
            return;
        }
        if (visibility == View.VISIBLE) {
            view.setAlpha(0f);
            view.setVisibility(View.VISIBLE);
            view.animate().alpha(1f).setDuration(DEFAULT_DURATION).setListener(null).start();
        } else {
            view.animate().alpha(0f).setDuration(DEFAULT_DURATION).setListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    view.setVisibility(visibility);
                    view.setAlpha(1f);
                }
            }).start();
        }
    }

    /** Fades view in (shown) or out (then gone). */
    public static void fadeView(View view, boolean show) {
        setVisibility(view, show ? View.VISIBLE : View.GONE, true);
    }

    /** Shows view, then fades it out after delay over duration ms. */
    public static void fadeOut(final View view, long delay, long duration) {
        view.animate().cancel();
        view.setAlpha(1f);
        view.setVisibility(View.VISIBLE);
        view.animate().alpha(0f).setStartDelay(delay).setDuration(duration).setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                view.setVisibility(View.GONE);
                view.setAlpha(1f);
            }
        }).start();
    }

    /** Fades view in (made visible first) or out (made invisible at the end) over duration ms. */
    public static Animator createToggleAnimator(final View view, long duration, final boolean visible) {
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, View.ALPHA, visible ? 1f : 0f);
        animator.setDuration(duration);
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                if (visible) {
                    view.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (!visible) {
                    view.setVisibility(View.INVISIBLE);
                }
            }
        });
        return animator;
    }

    // Property animators

    /** Animates view's alpha from where it is to alpha. */
    public static ObjectAnimator fadeAlpha(View view, float alpha) {
        return ObjectAnimator.ofFloat(view, View.ALPHA, view.getAlpha(), alpha).setDuration(DEFAULT_DURATION);
    }

    public static ObjectAnimator alphaAnimator(View view, float alpha) {
        return fadeAlpha(view, alpha);
    }

    public static ObjectAnimator alpha(View view, long duration, TimeInterpolator interpolator, float... values) {
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, View.ALPHA, values);
        animator.setDuration(duration);
        animator.setInterpolator(interpolator);
        return animator;
    }

    public static ObjectAnimator createAlphaAnimator(View view, long duration, TimeInterpolator interpolator, float... values) {
        return alpha(view, duration, interpolator, values);
    }

    /** Scales view on both axes through values. */
    public static ObjectAnimator scale(View view, long duration, TimeInterpolator interpolator, float... values) {
        ObjectAnimator animator = ObjectAnimator.ofPropertyValuesHolder(view,
                PropertyValuesHolder.ofFloat(View.SCALE_X, values),
                PropertyValuesHolder.ofFloat(View.SCALE_Y, values));
        animator.setDuration(duration);
        animator.setInterpolator(interpolator);
        return animator;
    }

    /** Scales view from from to to on both axes, starting after startDelay ms. */
    public static ObjectAnimator scaleAnimator(View view, long duration, TimeInterpolator interpolator,
            float from, float to, long startDelay) {
        ObjectAnimator animator = scale(view, duration, interpolator, from, to);
        animator.setStartDelay(startDelay);
        return animator;
    }

    public static ObjectAnimator translationY(View view, long duration, TimeInterpolator interpolator, float... values) {
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, View.TRANSLATION_Y, values);
        animator.setDuration(duration);
        animator.setInterpolator(interpolator);
        return animator;
    }

    public static ObjectAnimator translateAnimator(View view, long duration, TimeInterpolator interpolator,
            float from, float to) {
        return translationY(view, duration, interpolator, from, to);
    }

    public static AnimatorSet playTogether(Animator... animators) {
        AnimatorSet set = new AnimatorSet();
        set.playTogether(animators);
        return set;
    }

    /** Counts the number textView shows from from to to. */
    public static ValueAnimator createNumberAnimator(final TextView textView, TimeInterpolator interpolator,
            long from, long to) {
        ValueAnimator animator = ValueAnimator.ofFloat(from, to);
        animator.setInterpolator(interpolator);
        animator.setDuration(Math.min(1500L, Math.max(DEFAULT_DURATION, Math.abs(to - from) * 10L)));
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                textView.setText(String.valueOf(Math.round((Float) animation.getAnimatedValue())));
            }
        });
        return animator;
    }

    // Call screen layers

    /** Where the call screen's footer goes: in place when shown, below its own height when hidden. */
    public static float getFooterTranslation(VideoChatBinding binding, boolean show) {
        return show ? 0f : binding.footerLayout.getHeight();
    }

    /** Slides footer (and the extra views along) to translation, showing or hiding them. */
    public static void animateFooter(final boolean show, final View footer, float translation, final View... extra) {
        animateVisibility(show, footer, translation);
        for (View view : extra) {
            animateVisibility(show, view, translation);
        }
    }

    /** How far the actions move up over the open input: the keyboard plus the input panel. */
    public static int computeOffset(VideoChatBinding binding, int keyboardHeight) {
        View inputLayout = binding.inputView.binding == null ? null : binding.inputView.binding.inputLayout;
        return keyboardHeight + (inputLayout == null ? 0 : inputLayout.getHeight());
    }

    /** Moves view up by offset px (0 puts it back). */
    public static void setOffset(int offset, View view) {
        view.animate().translationY(-offset).setDuration(DEFAULT_DURATION).start();
    }

    /** Where the operation layout goes: in place when shown, below its height when hidden. */
    public static float getVisibilityTarget(VideoChatBinding binding, boolean show) {
        return show ? 0f : binding.operationLayout.getHeight();
    }

    /** Slides view to translation, making it visible first or invisible at the end. */
    public static void animateVisibility(final boolean show, final View view, float translation) {
        if (view == null) {
            return;
        }
        if (show) {
            view.setVisibility(View.VISIBLE);
        }
        view.animate().translationY(translation).setDuration(DEFAULT_DURATION).setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (!show) {
                    view.setVisibility(View.INVISIBLE);
                }
            }
        }).start();
    }
    /** While a panel (emoji, input, gifts) is open over the call, the message list steps aside. */
    public static void updateLayout(VideoChatBinding binding, boolean overlay) {
        setVisible(binding.messageList, !overlay);
    }

    /** The side widgets show only while no panel is open over the call. */
    public static void notifyVisibility(VideoChatBinding binding, boolean overlay) {
        setVisible(binding.widgetsContent, !overlay);
    }

    /** The top actions fade out while the recharge view is up and back when it closes. */
    public static void updateTopBar(VideoChatBinding binding, boolean rechargeVisible) {
        fadeAlpha(binding.actionsLayout, rechargeVisible ? 0f : 1f).start();
    }

    /** The footer slides away while the recharge view is up and back when it closes. */
    public static void updateBottomBar(VideoChatBinding binding, boolean rechargeVisible) {
        animateFooter(!rechargeVisible, binding.footerLayout, getFooterTranslation(binding, !rechargeVisible));
    }
}
