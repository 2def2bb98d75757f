package download;

/**
 * Told how DownloadManager's downloads go. The callers name the calls differently
 * (onComplete/onDownloadComplete/onDownloadFinished, onFailed/onError); each hands on to the
 * next, so a listener overrides the one name it uses.
 */
public interface DownloadListener {
    default void onProgress(DownloadTask task, int percent, int speed) {
    }

    default void onComplete(DownloadTask task) {
        onDownloadComplete(task);
    }

    default void onDownloadComplete(DownloadTask task) {
        onDownloadFinished(task);
    }

    default void onDownloadFinished(DownloadTask task) {
    }

    default void onFailed(DownloadTask task, Throwable e) {
        onError(task, e);
    }

    default void onError(DownloadTask task, Throwable e) {
    }
}
