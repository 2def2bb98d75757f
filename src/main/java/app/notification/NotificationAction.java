/*
 * Describes one notification action built from an icon resource, a title and a PendingIntent. The
 * constructor fixes every other option: no remote inputs, an empty extras bundle, semantic action
 * 0, showsUserInterface true and generated replies allowed.
 */
package app.notification;

import android.app.PendingIntent;
import android.os.Bundle;

import androidx.core.graphics.drawable.IconCompat;

public final class NotificationAction {
    public final PendingIntent actionIntent;
    public boolean allowGeneratedReplies;
    public final boolean isAuthenticationRequired;
    public final boolean isContextual;
    public IconCompat icon;
    public final Bundle extras;
    @Deprecated
    public int iconResId;

    public final androidx.core.app.RemoteInput[] remoteInputs;
    public final boolean showsUserInterface;
    public final int semanticAction;
    public final CharSequence title;

    public NotificationAction(int iconResource, String str, PendingIntent pendingIntent) {
        IconCompat iconCompat;
        // A resource id of 0 means no icon; otherwise the icon is created with null resources and
        // an empty package name.
        if (iconResource == 0) {
            iconCompat = null;
        } else {
            iconCompat = IconCompat.createWithResource(null, "", iconResource);
        }
        Bundle bundle = new Bundle();
        this.allowGeneratedReplies = true;
        this.icon = iconCompat;
        // iconResId is filled only when getType() returns 2. Otherwise it stays 0.
        if (iconCompat != null && iconCompat.getType() == 2) {
            this.iconResId = iconCompat.getResId();
        }
        // The title is cut to at most 5120 characters through NotificationBuilder.limitLength.
        this.title = NotificationBuilder.limitLength(str);
        this.actionIntent = pendingIntent;
        this.extras = bundle;
        this.remoteInputs = null;
        this.showsUserInterface = true;
        this.semanticAction = 0;
        this.allowGeneratedReplies = true;
        this.isContextual = false;
        this.isAuthenticationRequired = false;
    }
}
