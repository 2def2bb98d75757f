/*
 * Runs the stored action when the attached animation ends; any Exception it throws is caught and
 * printed, so it never escapes the animator callback.
 */
package com.lorvavan.chat.utility;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import action.Action;
import anim.EndAction;

public final class RunnableAnimatorListener extends AnimatorListenerAdapter {

    public final Action action;

    public RunnableAnimatorListener(EndAction action) {
        this.action = action;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        try {
            action.run();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}
