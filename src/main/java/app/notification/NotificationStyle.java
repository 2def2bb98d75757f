package app.notification;

import android.os.Bundle;

/**
 * A notification template (like NotificationCompat.Style): applied to the platform builder while
 * the notification is built, and named in the built notification's extras.
 */
public abstract class NotificationStyle {

    public NotificationBuilder builder;

    public abstract String getClassName();

    public abstract void apply(PlatformNotificationBuilder platformBuilder);

    /** Records the template class in the extras, as NotificationCompat does. */
    public void addCompatExtras(Bundle extras) {
        String className = getClassName();
        if (className != null) {
            extras.putString("androidx.core.app.extra.COMPAT_TEMPLATE", className);
        }
    }
}
