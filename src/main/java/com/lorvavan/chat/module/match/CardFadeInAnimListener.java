/*
 * Prepares and finishes the fade-in of the match result texts on the discover screen. On start it
 * stops the previous lottie and text switching, writes the match count into the title and resets
 * alpha and offsets. On end it hides the footer and restores its alpha so the next run starts
 * opaque.
 */
package com.lorvavan.chat.module.match;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public final class CardFadeInAnimListener extends AnimatorListenerAdapter {

    public final DiscoverFragment fragment;

    public CardFadeInAnimListener(DiscoverFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        // The badge layout hidden at start is shown again only once the fade-in is over.
        fragment.binding.badgeLayout.setVisibility(View.VISIBLE);
        fragment.binding.footerLayout.setVisibility(View.GONE);
        fragment.binding.footerLayout.setAlpha(1.0F);
    }

    @Override
    public final void onAnimationStart(Animator animation) {
        super.onAnimationStart(animation);
        // Texts are reset to hidden and offset (title 150, tip 50, content by cardOffset)
        // on every start, so repeated runs begin from the same state.
        fragment.binding.bottomLayout.setAlpha(1.0F);
        fragment.binding.secondLottieView.cancelAnimation();
        fragment.binding.switchText.stopSwitch();
        // The title shows the fragment's current matchCount as text, so 12 becomes "12".
        fragment.binding.resultTitle.setText(String.valueOf(fragment.matchCount));
        fragment.binding.resultTitle.setAlpha(0.0F);
        fragment.binding.subtitleText.setAlpha(0.0F);
        fragment.binding.resultTitle.setTranslationY(150.0F);
        fragment.binding.chipLayout.setTranslationY(fragment.cardOffset);
        fragment.binding.subtitleText.setTranslationY(50.0F);
        fragment.binding.bottomLayout.setVisibility(View.VISIBLE);
        fragment.binding.badgeLayout.setVisibility(View.GONE);
    }

}
