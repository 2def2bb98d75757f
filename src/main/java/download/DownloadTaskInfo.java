package download;

/**
 * A download: key is what the caller asked for (the url, or for gift props their cache path),
 * url where it is fetched from, filePath where the file is written.
 */
public class DownloadTaskInfo implements DownloadTask {
    public final String key;
    public final String url;
    public final String filePath;

    public DownloadTaskInfo(String key, String url, String filePath) {
        this.key = key;
        this.url = url;
        this.filePath = filePath;
    }
}
