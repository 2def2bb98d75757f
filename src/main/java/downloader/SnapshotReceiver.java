package downloader;

import com.lorvavan.chat.module.download.message.MessageSnapshot;

import download.flow.DownloadDispatcher;

/**
 * Takes the download snapshots the dispatcher delivers.
 */
public interface SnapshotReceiver extends DownloadDispatcher.DispatchCallback {

    void receive(MessageSnapshot snapshot);
}
