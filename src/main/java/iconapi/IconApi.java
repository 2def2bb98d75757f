package iconapi;

import android.app.Notification;
import android.graphics.drawable.Icon;

/**
 * Calls on notification styles that exist from API 23.
 */
public final class IconApi {

    private IconApi() {
    }

    public static void setBigLargeIcon(Notification.BigPictureStyle style, Icon icon) {
        style.bigLargeIcon(icon);
    }
}
