/*
 * Finishes the slide-up started by BannerHideRunnable: when the animation ends it hides the
 * container and detaches itself from the root's animator, so a later animation on the same view
 * does not hide the container again.
 */
package app.chat;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewGroup;

import app.databinding.SingleTextBinding;

public final class BannerHideAnimatorListener extends AnimatorListenerAdapter {
    public final ViewGroup container;
    public final SingleTextBinding binding;

    public BannerHideAnimatorListener(ViewGroup container, SingleTextBinding binding) {
        this.container = container;
        this.binding = binding;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);

        this.container.setVisibility(View.GONE);
        this.binding.getRoot().animate().setListener(null);
    }
}
