/*
 * Copies a NotificationBuilder into a platform Notification.Builder, all within the constructor.
 * Timing, icon, sound, lights and the flag-derived booleans come from the builder's notification,
 * while the texts, content intent, large icon and display options come from the builder itself.
 * Actions and people are added in list order. The builder's extras are merged into this object's
 * own bundle, which is handed to the platform builder from API 24.
 */
package app.notification;

import android.app.Notification;
import android.content.Context;
import android.graphics.drawable.Icon;
import android.os.Build;
import android.os.Bundle;

/**
 * The platform Notification.Builder filled from a NotificationBuilder (like androidx's
 * NotificationCompatBuilder); styles apply themselves to builder before it builds.
 */
public final class PlatformNotificationBuilder {

    public final NotificationBuilder compatBuilder;
    public final Context context;
    public final Notification.Builder builder;
    public final Bundle extras = new Bundle();

    public PlatformNotificationBuilder(NotificationBuilder b) {
        this.compatBuilder = b;
        this.context = b.context;
        // Notification channels exist only from API 26; on older versions the channel id is
        // dropped and the context-only constructor is used.
        this.builder = Build.VERSION.SDK_INT >= 26
                ? new Notification.Builder(b.context, b.channelId) : new Notification.Builder(b.context);
        // Each flag bit becomes a boolean, e.g. flags containing FLAG_AUTO_CANCEL but not
        // FLAG_ONGOING_EVENT give setAutoCancel(true) and setOngoing(false).
        Notification n = b.notification;
        builder.setWhen(n.when)
                .setSmallIcon(n.icon, n.iconLevel)
                .setContent(n.contentView)
                .setTicker(n.tickerText)
                .setVibrate(n.vibrate)
                .setLights(n.ledARGB, n.ledOnMS, n.ledOffMS)
                .setOngoing((n.flags & Notification.FLAG_ONGOING_EVENT) != 0)
                .setOnlyAlertOnce((n.flags & Notification.FLAG_ONLY_ALERT_ONCE) != 0)
                .setAutoCancel((n.flags & Notification.FLAG_AUTO_CANCEL) != 0)
                .setDefaults(n.defaults)
                .setContentTitle(b.contentTitle)
                .setContentText(b.contentText)
                .setContentIntent(b.contentIntent)
                .setDeleteIntent(n.deleteIntent)
                .setLargeIcon(b.largeIcon)
                .setNumber(b.number)
                .setPriority(b.priority)
                .setShowWhen(b.showWhen)
                .setLocalOnly(b.localOnly)
                .setColor(b.color)
                .setVisibility(b.visibility)
                .setSound(n.sound, n.audioAttributes);
        for (NotificationAction action : b.actions) {
            addAction(action);
        }
        for (String person : b.people) {
            builder.addPerson(person);
        }
        // The entries are copied into the existing bundle rather than replacing it, so null
        // builder extras leave it empty.
        if (b.extras != null) {
            extras.putAll(b.extras);
        }
        if (Build.VERSION.SDK_INT >= 24) {
            builder.setExtras(extras);
        }
    }

    private void addAction(NotificationAction action) {
        // A null icon means no icon even when iconResId is set; otherwise a nonzero resource id
        // takes precedence over converting the icon.
        Icon icon = action.icon == null ? null
                : action.iconResId != 0 ? Icon.createWithResource(context, action.iconResId) : action.icon.toIcon(context);
        Notification.Action.Builder actionBuilder = new Notification.Action.Builder(icon, action.title, action.actionIntent);
        // Copying first keeps action.extras unchanged; the generated-replies key is written on
        // every version, while the matching setter below runs only from API 24.
        Bundle actionExtras = new Bundle(action.extras);
        actionExtras.putBoolean("android.support.allowGeneratedReplies", action.allowGeneratedReplies);
        if (Build.VERSION.SDK_INT >= 24) {
            actionBuilder.setAllowGeneratedReplies(action.allowGeneratedReplies);
        }
        if (Build.VERSION.SDK_INT >= 28) {
            actionBuilder.setSemanticAction(action.semanticAction);
        }
        if (Build.VERSION.SDK_INT >= 29) {
            actionBuilder.setContextual(action.isContextual);
        }
        if (Build.VERSION.SDK_INT >= 31) {
            actionBuilder.setAuthenticationRequired(action.isAuthenticationRequired);
        }
        actionBuilder.addExtras(actionExtras);
        builder.addAction(actionBuilder.build());
    }
}
