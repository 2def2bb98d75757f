package download;

/**
 * The sensitive-word and download info of a chat message (see fileinfo.DownloadInfo) under the
 * name the download callers use.
 */
public class DownloadInfo extends fileinfo.DownloadInfo {
}
