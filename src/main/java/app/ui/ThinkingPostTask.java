package app.ui;

import app.analytics2.ThinkingTracker;

import org.json.JSONObject;

/** Sends one event to ThinkingData; ThinkingTracker posts it to the main thread. */
public final class ThinkingPostTask implements Runnable {
    public final ThinkingTracker tracker;
    public final String event;
    public final JSONObject properties;

    public ThinkingPostTask(ThinkingTracker tracker, String event, JSONObject properties) {
        this.tracker = tracker;
        this.event = event;
        this.properties = properties;
    }

    @Override
    public void run() {
        tracker.thinkingSdk.track(event, properties);
    }
}
