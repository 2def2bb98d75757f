/*
 * Holds the application context and the two switches ThinkingTracker checks before logging an
 * event, both read once at construction from the "events_control" preferences.
 */
package app.analytics2;

import android.content.Context;

import com.lorvavan.chat.App;

import java.util.Set;

public final class AnalyticsConfig {

    public final ContextHolder contextHolder;
    public volatile Set<String> acceptedEvents;
    public volatile boolean biEnabled;

    public final class ContextHolder {
        public final Context context;

        public ContextHolder(Context context) {
            this.context = context.getApplicationContext();
        }
    }

    public AnalyticsConfig(App app) {
        contextHolder = new ContextHolder(app.getApplicationContext());
        // Null when nothing is stored, which ThinkingTracker treats as accepting every event; the
        // enabled flag below defaults to true.
        acceptedEvents = contextHolder.context.getSharedPreferences("events_control", Context.MODE_PRIVATE).getStringSet("bi_accept_events", null);
        biEnabled = contextHolder.context.getSharedPreferences("events_control", Context.MODE_PRIVATE).getBoolean("enable_bi_events", true);
    }
}
