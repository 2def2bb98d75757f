package styleapi;

import android.app.Notification;

/**
 * Calls on the big-picture notification style used from API 31.
 */
public final class StyleApi {

    private StyleApi() {
    }

    public static void setSummaryText(Notification.BigPictureStyle style, CharSequence summary) {
        style.setSummaryText(summary);
    }
}
