/*
 * Turns the compat big-picture settings into a platform Notification.BigPictureStyle attached to
 * the platform builder. For each setting it picks, by SDK level, either an Icon-based setter or a
 * Bitmap fallback. apply reads the three public fields, so callers must set them before the owning
 * builder builds. The nested helper classes each wrap a platform call, grouped by the API level
 * that call needs.
 */
package app.notification;

import android.app.Notification;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Icon;
import android.os.Build;

import androidx.core.graphics.drawable.IconCompat;

import iconapi.IconApi;
import styleapi.StyleApi;

public final class BigPictureStyleCompat extends NotificationStyle {
    public IconCompat bigPicture;
    public IconCompat bigLargeIcon;
    public boolean showBigLargeIcon;

    @Override
    public final String getClassName() {
        return "androidx.core.app.NotificationCompat$BigPictureStyle";
    }

    @Override
    public final void apply(PlatformNotificationBuilder platformBuilder) {
        int sdkInt = Build.VERSION.SDK_INT;
        // Creating the style with the platform builder attaches it there, and the big content
        // title is explicitly cleared to null.
        Notification.BigPictureStyle bigPictureStyle = new Notification.BigPictureStyle(platformBuilder.builder).setBigContentTitle(null);
        IconCompat iconCompat = this.bigPicture;
        Context context = platformBuilder.context;
        if (iconCompat != null) {
            // From API 31 any icon converts through toIcon; below that only an icon whose
            // getType() returns 1 is used, through getBitmap(), and any other type leaves no big
            // picture set.
            if (sdkInt >= 31) {
                Api31Helper.setBigPictureIcon(bigPictureStyle, this.bigPicture.toIcon(context));
            } else if (iconCompat.getType() == 1) {
                bigPictureStyle = bigPictureStyle.bigPicture(this.bigPicture.getBitmap());
            }
        }
        // The large-icon override runs only when showBigLargeIcon is set; a null bigLargeIcon, or
        // a pre-23 icon whose type is not 1, passes null and so clears the large icon of the
        // expanded view.
        if (this.showBigLargeIcon) {
            IconCompat iconCompat2 = this.bigLargeIcon;
            if (iconCompat2 == null) {
                Api16Helper.setLargeIconBitmap(bigPictureStyle, null);
            } else if (sdkInt >= 23) {
                Api23Helper.setBigLargeIcon(bigPictureStyle, iconCompat2.toIcon(context));
            } else if (iconCompat2.getType() == 1) {
                Api16Helper.setLargeIconBitmap(bigPictureStyle, this.bigLargeIcon.getBitmap());
            } else {
                Api16Helper.setLargeIconBitmap(bigPictureStyle, null);
            }
        }
        // On API 31 and above two more settings are written with fixed values: false through
        // setShowWhenCollapsed and a null summary through StyleApi.
        if (sdkInt >= 31) {
            Api31Helper.setShowWhenCollapsed(bigPictureStyle, false);
            Api31Helper.setSummaryText(bigPictureStyle, null);
        }
    }

    public static final class Api16Helper {
        public static void setLargeIconBitmap(Notification.BigPictureStyle bigPictureStyle,
                                              Bitmap largeIcon) {
            // A null bitmap is passed straight through, which is how apply clears the large icon.
            bigPictureStyle.bigLargeIcon(largeIcon);
        }
    }

    public static final class Api23Helper {
        public static void setBigLargeIcon(Notification.BigPictureStyle style, Icon icon) {
            IconApi.setBigLargeIcon(style, icon);
        }
    }

    public static final class Api31Helper {
        public static void setBigPictureIcon(Notification.BigPictureStyle bigPictureStyle,
                                             Icon icon) {
            com.google.android.gms.common.internal.a_2.b(bigPictureStyle, icon);
        }

        public static void setSummaryText(Notification.BigPictureStyle bigPictureStyle,
                                          CharSequence summary) {
            StyleApi.setSummaryText(bigPictureStyle, summary);
        }

        public static void setShowWhenCollapsed(Notification.BigPictureStyle bigPictureStyle,
                                                boolean show) {
            androidx.core.widget.f_2.b(bigPictureStyle, show);
        }
    }
}
