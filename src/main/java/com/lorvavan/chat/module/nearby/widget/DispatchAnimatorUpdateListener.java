/*
 * One update listener shared by three kinds of animated view, picking the action by type: 0
 * redraws a NearbyLayout, 1 forwards the animator to NumberRunningTextView.onUpdate, and any other
 * value calls onUpColorUpdate on a BasicButtonLinearLayout.
 */
package com.lorvavan.chat.module.nearby.widget;

import android.animation.ValueAnimator;
import android.view.View;

import com.lorvavan.chat.ui.widgets.NumberRunningTextView;
import com.lorvavan.chat.ui.widgets.animtebtn.BasicButtonLinearLayout;

public final class DispatchAnimatorUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    /**
     * Must match the class of target, because each branch casts target without a check.
     */
    public final int type;
    public final View target;

    public DispatchAnimatorUpdateListener(int type, View target) {
        this.type = type;
        this.target = target;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        int i = this.type;
        View view = this.target;
        switch (i) {
            case 0:
                ((NearbyLayout) view).postInvalidate();
                return;
            case 1:
                NumberRunningTextView.onUpdate((NumberRunningTextView) view, valueAnimator);
                return;
            // Catches every type other than 0 and 1, for example 2 or -1.
            default:
                ((BasicButtonLinearLayout) view).onUpColorUpdate(valueAnimator);
                return;
        }
    }
}
