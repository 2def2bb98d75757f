/*
 * Runs once, after the first layout of the two-card view, to measure it and build the slide
 * animator. It then hides both cards until data arrives.
 */
package com.lorvavan.chat.module.show.view;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import com.lorvavan.chat.utility.DeviceInfo;

import app.databinding.ShowVideoBinding;

public final class InitialLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final WindowsView view;

    public InitialLayoutListener(WindowsView view) {
        this.view = view;
    }

    @Override
    public void onGlobalLayout() {
        // Unregisters itself first, so later layout passes do not rebuild the animator or hide the
        // cards again.
        view.binding.getRoot().getViewTreeObserver().removeOnGlobalLayoutListener(view.onGlobalLayoutListener);
        // The slide distance is the left card's top minus the root's top, clamped at 0. For
        // example, a card top of 40 with a root top of 0 gives 40, and a negative result becomes
        // 0.
        view.itemTranslationValue = view.binding.leftItem.getRoot().getTop() - view.binding.getRoot().getTop();
        if (view.itemTranslationValue < 0) {
            view.itemTranslationValue = 0;
        }
        view.itemTranslationAnimator = ValueAnimator.ofFloat(0, view.itemTranslationValue);
        view.itemTranslationAnimator.setDuration(300);
        view.itemTranslationAnimator.addUpdateListener(new ItemTranslationListener(this));
        // The price text width is the card width less 64 dp. The layout params object of each card
        // is changed in place.
        int width = view.binding.leftItem.getRoot().getWidth() - DeviceInfo.dpToPx(64);
        for (ShowVideoBinding item : view.items) {
            ViewGroup.LayoutParams params = item.priceText.getLayoutParams();
            params.width = width;
            item.infoLayout.setEnabled(false);

            item.getRoot().setVisibility(View.GONE);
        }
    }
}
