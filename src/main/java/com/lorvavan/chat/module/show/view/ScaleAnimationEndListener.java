/*
 * When the card scale animation ends, schedules ButtonRevealTask on the owning view 100 ms later,
 * so the buttons appear only after the pop-in is over.
 */
package com.lorvavan.chat.module.show.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class ScaleAnimationEndListener extends AnimatorListenerAdapter {
    public final WindowsView view;

    public ScaleAnimationEndListener(WindowsView view) {
        this.view = view;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        Runnable buttonShowAnim = new ButtonRevealTask(this);
        view.postDelayed(buttonShowAnim, 100);
    }
}
