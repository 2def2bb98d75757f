/*
 * Fans analytics calls out to a list of service trackers built once in the constructor: Firebase,
 * Facebook, then ThinkingData. Event calls, under any of their several names, loop over the list
 * in that order. Purchases skip the loop and reach only the Facebook tracker, which is kept in its
 * own field for that.
 */
package app.analytics;

import com.lorvavan.chat.App;

import app.analytics2.FacebookTracker;
import app.analytics2.FirebaseTracker;
import app.analytics2.ThinkingTracker;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The analytics hub AnalyticsEvents.getTracker() hands out: every event goes to each service
 * tracker (Firebase, Facebook, ThinkingData); Facebook purchases go to Facebook alone.
 */
public final class ProgressAnimatorListener {
    public static ProgressAnimatorListener instance;

    public final List<AnalyticsTracker> trackers = new ArrayList<>();
    public final FacebookTracker facebookTracker;

    public ProgressAnimatorListener(App app) {
        facebookTracker = FacebookTracker.getInstance(app);
        trackers.add(FirebaseTracker.getInstance(app));
        trackers.add(facebookTracker);
        // ThinkingData's shared instance is created here with double-checked locking if no one
        // made it yet, so each hub reuses the same tracker.
        if (ThinkingTracker.instance == null) {
            synchronized (ThinkingTracker.class) {
                if (ThinkingTracker.instance == null) {
                    ThinkingTracker.instance = new ThinkingTracker(app);
                }
            }
        }
        trackers.add(ThinkingTracker.instance);
    }

    public void track(String event, Map params) {
        for (AnalyticsTracker tracker : trackers) {
            tracker.logEventWithParams(event, params);
        }
    }

    public void logEvent(String event) {
        for (AnalyticsTracker tracker : trackers) {
            tracker.logEvent(event);
        }
    }

    public void logEvent(String event, Map params) {
        track(event, params);
    }

    public void record(String event) {
        logEvent(event);
    }

    public void report(String event, Map params) {
        track(event, params);
    }

    /**
     * Firebase and ThinkingData never get logPurchase from this hub.
     */
    public void logFacebookBilling(double price, String currency, Map<String, Object> data) {
        facebookTracker.logPurchase(price, currency, data);
    }
}
