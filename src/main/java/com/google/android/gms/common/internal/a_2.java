/*
 * Sets a big-picture notification style's picture from an Icon through one static call that only
 * delegates.
 */
package com.google.android.gms.common.internal;

import android.app.Notification;
import android.graphics.drawable.Icon;

/**
 * Outlined API 31 helper: Notification.BigPictureStyle.bigPicture(Icon).
 */
public final class a_2 {

    public static void b(Notification.BigPictureStyle style, Icon icon) {
        style.bigPicture(icon);
    }
}
