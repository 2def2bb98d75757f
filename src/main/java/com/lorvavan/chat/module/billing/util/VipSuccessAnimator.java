package com.lorvavan.chat.module.billing.util;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.view.View;

/**
 * The VIP-success dialog's helper: pulses the dialog's icon while the dialog is up. As a
 * BillingHelper it is also what the dialog's close button stops.
 */
public final class VipSuccessAnimator extends BillingHelper {
    public ObjectAnimator animator;

    /** Starts the pulse on view; it runs until the view is detached. */
    public void attach(View view) {
        animator = ObjectAnimator.ofPropertyValuesHolder(view,
                PropertyValuesHolder.ofFloat(View.SCALE_X, 1.0f, 1.1f),
                PropertyValuesHolder.ofFloat(View.SCALE_Y, 1.0f, 1.1f));
        animator.setDuration(600);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setRepeatMode(ValueAnimator.REVERSE);
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                animator.start();
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                animator.cancel();
            }
        });
    }
}
