/*
 * Watches global layout changes of a root view to estimate the on-screen keyboard height. It
 * reports each change to a listener field that the caller assigns. On API 28 and later the height
 * is measured from the screen bottom and corrected by any display cutout at the top edge. Earlier
 * versions measure from the root view's height. The listener is told only when the height differs
 * from the last value, with show true for any positive height.
 */
package com.lorvavan.chat.utility;

import android.app.Activity;
import android.graphics.Rect;
import android.os.Build;
import android.view.DisplayCutout;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowInsets;

import java.util.List;

public final class KeyboardHeightListener implements ViewTreeObserver.OnGlobalLayoutListener {

    public interface OnHeightChangedListener {
        void onHeightChanged(int height, boolean show);
    }

    public View rootView;
    public OnHeightChangedListener listener;
    public int lastKeyboardHeight;

    /**
     * With a null rootView nothing is registered and onGlobalLayout later returns at once;
     * otherwise the listener stays registered on the view tree observer, as no shown code removes
     * it.
     */
    public KeyboardHeightListener(View rootView) {
        if (rootView == null) return;
        this.rootView = rootView;
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(this);
    }

    @Override
    public final void onGlobalLayout() {
        View view = rootView;
        if (view == null) {
            return;
        }
        Activity activity = UIHelper.getActivityFromView(view);
        // Skips measuring while the activity is finishing or destroyed, or when no activity can be
        // found for the view.
        if (activity != null && !activity.isDestroyed() && !activity.isFinishing()) {
            Rect r = new Rect();
            rootView.getWindowVisibleDisplayFrame(r);
            int newKeyboardHeight = 0;

            if (Build.VERSION.SDK_INT >= 28) {
                // The screen height minus the bottom of the visible frame gives the covered area.
                // For example, a screen of 2340 with r.bottom 1500 gives 840 before the cutout
                // correction.
                newKeyboardHeight = UIHelper.getScreenHeight() - r.bottom;
                // add the height of display cutouts at the top of the screen
                int cutOutHeigth = 0;
                if (Build.VERSION.SDK_INT >= 28 && activity != null && !activity.isDestroyed() && !activity.isFinishing()) {
                    final Window window = activity.getWindow();
                    if (window != null) {
                        WindowInsets windowInsets = window.getDecorView().getRootWindowInsets();
                        if (windowInsets != null && windowInsets.getDisplayCutout() != null) {
                            DisplayCutout displayCutout = windowInsets.getDisplayCutout();
                            if (displayCutout != null) {
                                List<Rect> notches = displayCutout.getBoundingRects();
                                if (notches != null && !notches.isEmpty()) {
                                    for (Rect rect : notches) {
                                        // Only cutout rectangles that start at the very top edge
                                        // count, and the tallest one is used, not the sum. An 80
                                        // px notch turns 840 into 920.
                                        if (rect.top == 0) {
                                            int result = rect.bottom - rect.top;
                                            if (result > cutOutHeigth) {
                                                cutOutHeigth = result;
                                            }

                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                newKeyboardHeight = newKeyboardHeight + cutOutHeigth;
            } else {
                newKeyboardHeight = rootView.getHeight() - r.bottom;
            }
            // lastKeyboardHeight starts at 0, so a first layout that measures 0 does not notify;
            // repeated layouts with the same height are also silent.
            if (newKeyboardHeight != lastKeyboardHeight) {
                lastKeyboardHeight = newKeyboardHeight;
                if (listener != null) {
                    listener.onHeightChanged(lastKeyboardHeight, lastKeyboardHeight > 0);
                }
            }
        }
    }
}
