/*
 * Keeps downloaded material files under files/materials, named by the md5 of their url, and
 * fetches them on one background thread. download marks a key in running under the class lock and
 * queues the work. fetch streams the body to a .part file and reports progress as the percent
 * changes, then finish frees the key and tells each listener of completion or failure. Callbacks
 * arrive on the executor thread.
 */
package download;

import com.lorvavan.chat.App;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigInteger;
import java.net.HttpURLConnection;
import java.net.URL;
import java.security.MessageDigest;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Where downloaded materials (stickers, filters, gift props) are kept: one entry per url under the
 * storage path. Downloads run one at a time off the main thread; listeners (registered under the
 * DownloadManager.class lock) hear of progress, completion and failure.
 */
public final class DownloadManager {

    private static final DownloadManager instance = new DownloadManager();

    /**
     * Insertion order decides the order listeners are called in; changes must hold the
     * DownloadManager.class lock that snapshot takes.
     */
    public static final Set<DownloadListener> listeners = new LinkedHashSet<>();

    private static final Set<String> running = new HashSet<>();
    /**
     * One thread, so downloads run strictly one after another in the order queued.
     */
    private static final ExecutorService executor = Executors.newSingleThreadExecutor();

    public static DownloadManager getInstance() {
        return instance;
    }

    public static String getStoragePath() {
        File dir = new File(App.instance.getFilesDir(), "materials");
        dir.mkdirs();
        return dir.getAbsolutePath();
    }

    /** The local folder of a package url: its md5 under the storage path. */
    public String getLocalDir(String url) {
        try {
            byte[] md5 = MessageDigest.getInstance("MD5").digest(url.getBytes("UTF-8"));
            // %032x keeps leading zeros, so the name is always 32 hex digits; a null url fails in
            // getBytes and surfaces as IllegalStateException.
            return new File(getStoragePath(), String.format("%032x", new BigInteger(1, md5))).getAbsolutePath();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** Where the download of url is written (the same entry as getLocalDir). */
    public static String getLocalPath(String url) {
        return instance.getLocalDir(url);
    }

    public boolean isDownloading(String url) {
        synchronized (DownloadManager.class) {
            return running.contains(url);
        }
    }

    public void startDownload(String url) {
        download(url);
    }

    /**
     * Fetches key (an http(s) url) into getLocalPath(key). A key that is a local path is complete
     * when the file exists and fails otherwise. A key already downloading is not started twice.
     */
    public static void download(final String key) {
        if (key == null || key.isEmpty()) {
            return;
        }
        synchronized (DownloadManager.class) {
            // A key already queued or in progress is dropped here without any callback; the caller
            // learns the result from the first run's onComplete or onFailed.
            if (!running.add(key)) {
                return;
            }
        }
        // Any key starting with http, https included, is fetched; anything else is treated as a
        // path that must already exist.
        final boolean remote = key.startsWith("http");
        final DownloadTaskInfo task = new DownloadTaskInfo(key, key, remote ? getLocalPath(key) : key);
        executor.execute(() -> {
            try {
                if (remote) {
                    fetch(task);
                } else if (!new File(key).exists()) {
                    throw new java.io.FileNotFoundException(key);
                }
                finish(task, null);
            } catch (Exception e) {
                finish(task, e);
            }
        });
    }

    private static void fetch(DownloadTaskInfo task) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(task.url).openConnection();
        try {
            // Any non-2xx status fails the download, e.g. 404 / 100 = 4.
            if (connection.getResponseCode() / 100 != 2) {
                throw new java.io.IOException("HTTP " + connection.getResponseCode() + " for " + task.url);
            }
            long total = connection.getContentLengthLong();
            File target = new File(task.filePath);
            File part = new File(task.filePath + ".part");
            long start = System.currentTimeMillis();
            long done = 0;
            int lastPercent = -1;
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(part)) {
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                    done += n;
                    // Example: with total 200000 and done 50000 the percent is 25; when the length
                    // is unknown (-1) it stays 0, so progress is reported once.
                    int percent = total > 0 ? (int) (done * 100 / total) : 0;
                    if (percent != lastPercent) {
                        lastPercent = percent;
                        // At least 1 ms so the division cannot be by zero; e.g. 512000 bytes after
                        // 2000 ms gives 512000 * 1000 / 2000 / 1024 = 250.
                        long elapsed = Math.max(1, System.currentTimeMillis() - start);
                        // speed in KB/s
                        int speed = (int) (done * 1000 / elapsed / 1024);
                        for (DownloadListener listener : snapshot()) {
                            listener.onProgress(task, percent, speed);
                        }
                    }
                }
            }
            // The old file is replaced only after the whole body arrived; if the delete fails the
            // rename is not tried.
            if (target.exists() && !target.delete() || !part.renameTo(target)) {
                throw new java.io.IOException("cannot write " + target);
            }
        } finally {
            connection.disconnect();
        }
    }

    private static void finish(DownloadTaskInfo task, Exception error) {
        synchronized (DownloadManager.class) {
            // The key is freed before listeners run, so a listener may start the same download
            // again from its callback.
            running.remove(task.key);
        }
        for (DownloadListener listener : snapshot()) {
            if (error == null) {
                listener.onComplete(task);
            } else {
                listener.onFailed(task, error);
            }
        }
    }

    /**
     * Callbacks iterate a copy, so listeners can add or remove themselves without a
     * ConcurrentModificationException and without the lock held.
     */
    private static DownloadListener[] snapshot() {
        synchronized (DownloadManager.class) {
            return listeners.toArray(new DownloadListener[0]);
        }
    }
}
