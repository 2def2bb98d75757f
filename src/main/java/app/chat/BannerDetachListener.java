/*
 * Tears down the banner when its root view leaves the window. The listener unregisters itself,
 * drops a pending hide runnable kept in the root's tag, stops any running slide animation and
 * hides the container. It pairs with BannerHideRunnable, whose delayed slide-up would otherwise
 * act on a detached view.
 */
package app.chat;

import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.databinding.SingleTextBinding;

public final class BannerDetachListener implements View.OnAttachStateChangeListener{
    public final SingleTextBinding binding;
    public final ViewGroup container;

    public BannerDetachListener(ConstraintLayout container, SingleTextBinding binding) {
        this.binding = binding;
        this.container = container;
    }

    @Override
    public void onViewAttachedToWindow(View v) {
    }

    @Override
    public void onViewDetachedFromWindow(View v) {
        SingleTextBinding sectionBinding = this.binding;
        sectionBinding.getRoot().removeOnAttachStateChangeListener(this);

        // The view's tag holds the pending hide runnable, if any.
        if (sectionBinding.getRoot().getTag() instanceof Runnable) {
            View root = sectionBinding.getRoot();
            root.removeCallbacks((Runnable) root.getTag());
        }
        // Clearing the listener before the cancel keeps the cancel from reaching
        // BannerHideAnimatorListener; the container is hidden directly below instead.
        sectionBinding.getRoot().animate().setListener(null);
        sectionBinding.getRoot().animate().cancel();

        this.container.setVisibility(View.GONE);
    }
}
