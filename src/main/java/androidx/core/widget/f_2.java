/*
 * Forwards show to the platform style; the method exists only on API 31 and up.
 */
package androidx.core.widget;

import android.app.Notification;

/**
 * Outlined API 31 helper: Notification.BigPictureStyle.showBigPictureWhenCollapsed.
 */
public final class f_2 {

    public static void b(Notification.BigPictureStyle style, boolean show) {
        style.showBigPictureWhenCollapsed(show);
    }
}
