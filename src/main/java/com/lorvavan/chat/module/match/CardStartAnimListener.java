/*
 * Chains the start animation to the looping effects. The footer becomes visible when the animation
 * begins, and only after it ends does the second lottie play and the switch text start cycling.
 */
package com.lorvavan.chat.module.match;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public final class CardStartAnimListener extends AnimatorListenerAdapter {

    public final DiscoverFragment fragment;

    public CardStartAnimListener(DiscoverFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        fragment.binding.secondLottieView.playAnimation();
        fragment.binding.switchText.startSwitch();
    }

    @Override
    public final void onAnimationStart(Animator animation) {
        super.onAnimationStart(animation);
        fragment.binding.footerLayout.setVisibility(View.VISIBLE);
    }

}
