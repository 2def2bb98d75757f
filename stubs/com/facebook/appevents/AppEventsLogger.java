// Stand-in for the Facebook SDK's AppEventsLogger (com.facebook.android:facebook-core), which can't
// be had here: a holds the logger implementation (app.dispatch.n_2) the app calls directly.
package com.facebook.appevents;

import android.content.Context;

public final class AppEventsLogger {

    /** When queued events are flushed: automatically, or only when the app asks. */
    public enum FlushBehavior {
        AUTO, EXPLICIT_ONLY
    }

    public final app.dispatch.n_2 a;

    private AppEventsLogger(Context context) {
        a = new app.dispatch.n_2(context);
    }

    public static AppEventsLogger newLogger(Context context) {
        return new AppEventsLogger(context);
    }
}
