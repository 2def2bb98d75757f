package com.lorvavan.chat.utility;

import android.content.res.Resources;

/**
 * dp to pixel conversion with the app's display density.
 */
public final class DensityHelper {

    public static float density = Resources.getSystem().getDisplayMetrics().density;

    private DensityHelper() {
    }

    /** Rounded to the nearest pixel: at density 3, 30dp is 90px. */
    public static int dpToPx(float dp) {
        return (int) (dp * density + 0.5f);
    }

    public static int dp2px(float dp) {
        return dpToPx(dp);
    }

    public static int dipToPx(float dp) {
        return dpToPx(dp);
    }
}
