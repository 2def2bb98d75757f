/*
 * Collects notification settings in public fields and turns them into a platform Notification.
 * build wraps this builder in a PlatformNotificationBuilder, lets the attached style apply itself
 * to the platform builder, builds the notification, and then lets the style add its compat extras
 * to the result. The notification field is created up front and changed directly by the
 * constructor, setSound and setFlag.
 */
package app.notification;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.media.AudioAttributes;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;

import androidx.core.R;

import java.util.ArrayList;

public final class NotificationBuilder {
    public final ArrayList<NotificationAction> actions = new ArrayList<>();
    public final ArrayList<NotificationAction> invisibleActions = new ArrayList<>();

    public CharSequence contentText;
    public CharSequence contentTitle;
    public PendingIntent contentIntent;
    public int number;
    public boolean showWhen = true;
    public final ArrayList<NotificationExtender> extenders = new ArrayList<>();
    public Bitmap largeIcon;
    public int priority;
    @Deprecated
    public final ArrayList<String> people;
    public final Notification notification = new Notification();
    public final Context context;
    public NotificationStyle style;
    public Bundle extras;
    public boolean localOnly = false;
    public int color = 0;
    public int visibility = 0;
    public final boolean allowGeneratedActions;

    /**
     * Id of the notification channel the notification is posted to.
     */
    public String channelId;

    public NotificationBuilder(Context context, String channelId) {
        this.context = context;
        this.channelId = channelId;
        // The time is stamped at construction, so the notification shows when the builder was
        // created, not when build runs.
        notification.when = System.currentTimeMillis();
        notification.audioStreamType = -1;
        priority = 0;
        people = new ArrayList<>();
        allowGeneratedActions = true;
    }

    /**
     * Sets the large icon; before API 27 it is scaled down to fit the maximum large icon size.
     */
    public void setLargeIcon(Bitmap icon) {
        if (icon != null) {
            if (Build.VERSION.SDK_INT < 27) {
                Resources resources = context.getResources();
                int largeIconWidth = resources.getDimensionPixelSize(R.dimen.compat_notification_large_icon_max_width);
                int largeIconHeight = resources.getDimensionPixelSize(R.dimen.compat_notification_large_icon_max_height);
                if (icon.getWidth() > largeIconWidth || icon.getHeight() > largeIconHeight) {
                    // Uses the smaller of the two ratios so that both sides fit and the aspect
                    // ratio is kept; Math.max(1, ...) avoids dividing by zero and Math.ceil rounds
                    // sizes up. Example with a 256x256 limit and a 512x1024 bitmap: factor
                    // min(0.5, 0.25) = 0.25, giving 128x256.
                    double shrinkFactor = Math.min((double) largeIconWidth / (double) Math.max(1, icon.getWidth()),
                            (double) largeIconHeight / (double) Math.max(1, icon.getHeight()));
                    icon = Bitmap.createScaledBitmap(icon,
                            (int) Math.ceil(icon.getWidth() * shrinkFactor),
                            (int) Math.ceil(icon.getHeight() * shrinkFactor), true);
                }
            }
        }

        largeIcon = icon;
    }

    /**
     * Sets the style and links it back to this builder.
     */
    public void setStyle(NotificationStyle style) {
        if (this.style != style) {
            this.style = style;
            // After style.builder is set, calling setStyle again finds this.style already equal to
            // style and returns at once, so the recursion stops after one level.
            if (style.builder != this) {
                style.builder = this;
                setStyle(style);
            }
        }
    }

    public void setSound(Uri sound) {
        notification.sound = sound;
        notification.audioStreamType = -1;
        // The attributes describe the sound as sonification used for notifications, alongside the
        // -1 stream type written just above.
        notification.audioAttributes = new AudioAttributes.Builder()
                .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                .build();
    }

    public Notification build() {
        PlatformNotificationBuilder platformBuilder = new PlatformNotificationBuilder(this);
        NotificationBuilder source = platformBuilder.compatBuilder;
        NotificationStyle style = source.style;
        if (style != null) {
            // The style is applied to the platform builder before build, so its settings are part
            // of the built notification.
            style.apply(platformBuilder);
        }
        int sdkInt = Build.VERSION.SDK_INT;
        Notification.Builder builder = platformBuilder.builder;
        Notification built;
        if (sdkInt >= 26) {
            built = builder.build();
        } else if (sdkInt >= 24) {
            built = builder.build();
        } else {
            builder.setExtras(platformBuilder.extras);
            built = builder.build();
        }
        if (style != null) {
            source.style.getClass();
        }
        if (style != null) {
            // Compat extras go into the built notification's extras bundle and are skipped when
            // that bundle is null.
            Bundle builtExtras = built.extras;
            if (builtExtras != null) {
                style.addCompatExtras(builtExtras);
            }
        }
        return built;
    }

    /**
     * Truncates text to at most 5120 characters.
     */
    public static CharSequence limitLength(CharSequence charSequence) {
        // Null passes through unchanged; a 6000-character text comes back as its first 5120
        // characters.
        if (charSequence != null && charSequence.length() > 5120) {
            charSequence = charSequence.subSequence(0, 5120);
        }
        return charSequence;
    }

    /**
     * Sets or clears the given flag on the notification.
     */
    public void setFlag(int flag, boolean value) {

        // Example: flags 0b0110 with flag 0b0010 and value false become 0b0100; with value true
        // they stay 0b0110.
        if (value) {
            notification.flags |= flag;
        } else {
            notification.flags &= ~flag;
        }
    }
}
