// Stand-in for the Facebook SDK's FlushReason (com.facebook.android:facebook-core can't be had here):
// why queued app events are flushed.
package app.dispatch;

public enum FlushReason {
    TIMER
}
