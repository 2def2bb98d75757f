/*
 * Slides the screenshot preview horizontally over 500 ms with deceleration. When showing, it moves
 * from the right screen edge to the view's current x; when hiding, it moves from the current x
 * back to the right edge. The update and end listeners receive this runnable so they can act on
 * the animated values.
 */
package com.lorvavan.chat.module.billing.ui.support;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import com.lorvavan.chat.utility.DeviceInfo;

public final class ScreenShotAnimation implements Runnable {
    public final ShowSupportView owner;
    public final View screenShot;
    public final boolean show;

    public ScreenShotAnimation(ShowSupportView owner, View screenShot, boolean show) {
        this.owner = owner;
        this.screenShot = screenShot;
        this.show = show;
    }


    @Override
    public final void run() {
        int startX, endX;
        // The view is made visible first so the slide-in can be seen.
        screenShot.setVisibility(View.VISIBLE);
        if (show) {
            // initXPoint is recorded only while it is still 0, that is, on the first show.
            if (owner.initXPoint == 0) {
                owner.initXPoint = (int) screenShot.getX();
            }
            startX = DeviceInfo.getScreenWidth();
            endX = (int) screenShot.getX();
        } else {
            startX = (int) screenShot.getX();
            endX = DeviceInfo.getScreenWidth();
        }
        ValueAnimator va = ValueAnimator.ofInt(startX, endX);
        va.addUpdateListener(new ScreenShotUpdateListener(this));
        va.addListener(new ScreenShotAnimationListener(this));
        va.setDuration(500);
        va.setInterpolator(new DecelerateInterpolator());
        va.start();
    }
}
