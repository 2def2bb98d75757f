package logging;

import android.util.Log;

import java.util.ArrayList;

/**
 * The app's log sinks (planted by App in the manner of Timber): rootSink hands every line to the
 * planted sinks, DefaultSink writes to logcat.
 */
public final class Logs {

    public abstract static class Sink {
        public abstract void log(int priority, String tag, String message, Throwable t);
    }

    /** Writes to logcat. */
    public static class DefaultSink extends Sink {
        @Override
        public void log(int priority, String tag, String message, Throwable t) {
            Log.println(priority, tag, t == null ? message : message + '\n' + Log.getStackTraceString(t));
        }
    }

    public static final ArrayList<Sink> sinks = new ArrayList<>();

    public static volatile Sink[] sinkArray = new Sink[0];

    /** Hands a line to every planted sink. */
    public static final Sink rootSink = new Sink() {
        @Override
        public void log(int priority, String tag, String message, Throwable t) {
            for (Sink sink : sinkArray) {
                sink.log(priority, tag, message, t);
            }
        }
    };

    private Logs() {
    }
}
