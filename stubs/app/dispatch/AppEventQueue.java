// Stand-in for the Facebook SDK's AppEventQueue (com.facebook.android:facebook-core can't be had
// here): the pending flush timer, and a flush that has no Facebook server to send to, so it sends nothing.
package app.dispatch;

import java.util.concurrent.ScheduledFuture;

public final class AppEventQueue {

    public static volatile ScheduledFuture<?> scheduled;

    private AppEventQueue() {
    }

    public static void flush(FlushReason reason) {
    }
}
