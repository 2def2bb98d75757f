package download;

/**
 * One download of DownloadManager, as its listeners are told of it (see DownloadTaskInfo).
 */
public interface DownloadTask {
}
