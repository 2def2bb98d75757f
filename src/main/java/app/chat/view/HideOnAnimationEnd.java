/*
 * Hides a view once an animation ends; the start and repeat callbacks do nothing.
 */
package app.chat.view;

import android.view.View;
import android.view.animation.Animation;
import android.widget.TextView;

/**
 * 动画结束后隐藏视图
 */
public final class HideOnAnimationEnd implements Animation.AnimationListener {
    public final View view;

    public HideOnAnimationEnd(TextView v) {
        view = v;
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // A null view makes the end callback a no-op.
        if (view == null) {
            return;
        }
        // GONE also frees the view's space in the layout, not just its pixels.
        view.setVisibility(View.GONE);
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }
}
