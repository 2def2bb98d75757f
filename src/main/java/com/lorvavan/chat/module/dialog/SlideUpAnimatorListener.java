package com.lorvavan.chat.module.dialog;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

/**
 * End of the rating dialog's slide-up: the feedback area, moved up with the stars, is shown and
 * takes the focus for the user's comment.
 */
public final class SlideUpAnimatorListener extends AnimatorListenerAdapter {
    public final RatingDialogFragment fragment;

    public SlideUpAnimatorListener(RatingDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        View feedback = fragment.binding.feedbackView;
        feedback.setVisibility(View.VISIBLE);
        feedback.requestFocus();
        // With the feedback shown, submit sends the rating and the comment.
        fragment.binding.tvSubmit.setOnClickListener(new app.ui.ViewClickListener(new RatingDialogController(fragment), 9));
    }
}
