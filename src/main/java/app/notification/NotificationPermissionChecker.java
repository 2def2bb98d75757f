/*
 * Answers whether the user allows this app's notifications by asking NotificationManagerCompat for
 * the stored context each time isEnabled is called, with no caching.
 */
package app.notification;

import android.content.Context;

import androidx.core.app.NotificationManagerCompat;

/**
 * Whether the user lets the app post notifications.
 */
public final class NotificationPermissionChecker {

    private final Context context;

    public NotificationPermissionChecker(Context context) {
        this.context = context;
    }

    public boolean isEnabled() {
        return NotificationManagerCompat.from(context).areNotificationsEnabled();
    }
}
