package download;

/**
 * A DownloadListener under the name the camera screen uses.
 */
public interface DownloadTaskListener extends DownloadListener {
}
