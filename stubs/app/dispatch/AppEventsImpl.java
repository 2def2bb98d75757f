// Stand-in for the Facebook SDK's AppEventsLoggerImpl state (com.facebook.android:facebook-core can't
// be had here): the lock guarding the flush behaviour, and that behaviour (AUTO until set).
package app.dispatch;

import com.facebook.appevents.AppEventsLogger;

public final class AppEventsImpl {

    public static final Object lock = new Object();
    public static AppEventsLogger.FlushBehavior flushBehavior = AppEventsLogger.FlushBehavior.AUTO;

    private AppEventsImpl() {
    }
}
