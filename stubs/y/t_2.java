// Stands in for androidx.core's NotificationManagerCompat under its shortened name: hands on to it
// (a() = areNotificationsEnabled).
package y;

import android.content.Context;

import androidx.core.app.NotificationManagerCompat;

public final class t_2 {
    private final NotificationManagerCompat inner;

    public t_2(Context context) {
        inner = NotificationManagerCompat.from(context);
    }

    public boolean a() {
        return inner.areNotificationsEnabled();
    }
}
