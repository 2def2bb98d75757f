package app.notification;

/**
 * Extends a NotificationBuilder with extra options (the app's copy of NotificationCompat.Extender);
 * the builder keeps the extenders it was given.
 */
public interface NotificationExtender {
}
