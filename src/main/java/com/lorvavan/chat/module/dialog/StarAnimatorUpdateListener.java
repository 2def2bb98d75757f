/*
 * Per-frame handler for the rating dialog's looping animator. It moves the guide image by the
 * animated value in dp, reversed when isLowRating is set, fades it over the last ten values and
 * highlights the star beneath it.
 */
package com.lorvavan.chat.module.dialog;

import android.animation.ValueAnimator;

import com.lorvavan.chat.utility.DeviceInfo;

public final class StarAnimatorUpdateListener implements ValueAnimator.AnimatorUpdateListener {

    public final RatingDialogFragment fragment;

    public StarAnimatorUpdateListener(RatingDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        // 星星移动动画
        int value = (int) animation.getAnimatedValue();
        final int retain = fragment.isLowRating ? -1 : 1;

        if (value < 180) {
            fragment.binding.guideView.setImageAlpha(255);
        } else {
            // Example: 185 gives alpha (190 - 185) * 25 = 125, and 190 gives 0.
            fragment.binding.guideView.setImageAlpha((190 - value) * 25);
        }
        fragment.binding.guideView.setTranslationX(DeviceInfo.dpToPx(value) * retain);

        // Integer division maps values 0 to 44 to star 0, up through 180 to 190 to star 4.
        fragment.setStarRating(value / 45, false);
    }
}
