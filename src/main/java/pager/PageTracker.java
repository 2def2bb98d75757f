/*
 * Measures the time from startTime to three page milestones: first track, load finish and close.
 * Each send method clears its flag and computes the elapsed nanoseconds. If the activity is still
 * alive, it posts a Runnable to the UI thread that sends the event. FirstTrackTask and
 * LoadFinishTask carry only the duration, while PageClosedTask also receives this tracker.
 */
package pager;

import android.app.Activity;

import tracking.PageClosedTask;

public final class PageTracker {
    public Activity activity;
    public String pageName;
    /**
     * Must hold a System.nanoTime() reading from the start of the page, because the elapsed time
     * is nanoTime minus this value.
     */
    public long startTime;
    // each event is reported at most once
    public volatile boolean firstTrackPending = true;
    public volatile boolean closePending = true;
    public volatile boolean loadFinishPending = true;

    public PageTracker(Activity activity) {
        this.activity = activity;
    }

    public final void sendPageClosed() {
        if (this.closePending) {
            // The flag is cleared before the activity check. An event skipped because the activity
            // is finishing or destroyed is therefore never retried.
            this.closePending = false;
            long elapsedNanos = System.nanoTime() - this.startTime;
            try {
                if (this.activity != null && !this.activity.isFinishing() && !this.activity.isDestroyed()) {
                    this.activity.runOnUiThread(new PageClosedTask(this, elapsedNanos));
                }
            } catch (Exception e) {
            }
        }
    }

    public final void sendLoadFinish() {
        if (this.loadFinishPending) {
            this.loadFinishPending = false;
            long elapsedNanos = System.nanoTime() - this.startTime;
            try {
                if (this.activity != null && !this.activity.isFinishing() && !this.activity.isDestroyed()) {
                    this.activity.runOnUiThread(new LoadFinishTask(elapsedNanos));
                }
            } catch (Exception e) {
            }
        }
    }

    public final void sendFirstTrack() {
        if (this.firstTrackPending) {
            this.firstTrackPending = false;
            long elapsedNanos = System.nanoTime() - this.startTime;
            try {
                if (this.activity != null && !this.activity.isFinishing() && !this.activity.isDestroyed()) {
                    this.activity.runOnUiThread(new FirstTrackTask(elapsedNanos));
                }
            } catch (Exception e) {
            }
        }
    }
}
