/*
 * Strips every listener, itself included, from an animator when it ends, so the finished animator
 * keeps no listener references.
 */
package app.mainentry;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/**
 * @description: AnimatorListener 释放
 */

public final class AnimatorCleanupListener extends AnimatorListenerAdapter {

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        animation.removeAllListeners();
    }
}
