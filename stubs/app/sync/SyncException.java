package app.sync;

/** Stands in for Firebase datatransport's SynchronizationException under the name SyncException. */
public class SyncException extends RuntimeException {

    public SyncException(String message, Throwable cause) {
        super(message, cause);
    }
}
