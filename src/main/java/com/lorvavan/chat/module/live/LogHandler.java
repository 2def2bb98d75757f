/*
 * Handler on a background thread that drives the logger through message codes. Code 16 buffers a
 * line, 17 flushes and repeats each second once started, and 18 requests peer connection stats and
 * repeats at the configured interval. Code 19 ends logging: it flushes, cancels all pending work
 * and zips the finished log. It then starts uploads for logs listed in the "LiveLogger"
 * preferences that are not already marked in "LiveLoggerUploading", and finally quits its thread.
 */
package com.lorvavan.chat.module.live;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;

import com.lorvavan.chat.App;
import com.lorvavan.chat.module.api.ApiProvider;
import com.social.apprtc.PeerConnectionWrapper;

import tracking.EventTracker;
import rtc.PeerCallSession;
import ci.StatsObserver;

import java.io.File;
import java.util.Map;

import org.webrtc.PeerConnection;

public final class LogHandler extends Handler {
    public final LiveLogger logger;
    /**
     * Thread whose looper runs this handler; it is stopped at the end of code 19.
     */
    public final HandlerThread thread;

    public LogHandler(LiveLogger liveLogger, Looper looper, HandlerThread handlerThread) {
        super(looper);
        logger = liveLogger;
        thread = handlerThread;
    }

    @Override // android.os.Handler
    public final void handleMessage(Message message) {
        int what = message.what;
        LiveLogger liveLogger = logger;

        if (what == 16) {
            // Buffer a log line, flushing early once the buffer grows large
            try {
                String line = (String) message.obj;
                liveLogger.buffer.append(line);

                StringBuilder sb = liveLogger.buffer;

                // Lines without a trailing newline get one, so each entry stays on its own line.
                if (!line.endsWith("\n")) {
                    sb.append("\n");
                }
                // Past 65536 characters the buffer is written at once, and the 17 timer is
                // restarted so the next periodic flush is a full second later.
                if (sb.length() > 65536) {
                    LiveLogger.flushBuffer(liveLogger);
                    removeMessages(17);
                    sendEmptyMessageDelayed(17, 1000L);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (what == 17) {
            // Periodic flush
            LiveLogger.flushBuffer(liveLogger);
            sendEmptyMessageDelayed(17, 1000L);
        } else if (what == 18) {
            // Collect peer connection stats and schedule the next collection
            LogFileWriter logFileWriter = new LogFileWriter(liveLogger);

            // LivePreviewController.instance must be non-null here; stats are skipped when there
            // is no session, wrapper or peer connection.
            PeerCallSession peerCallSession = LivePreviewController.instance.rtcClient;

            if (peerCallSession != null) {
                VoidResultListener voidResultListener = new VoidResultListener(logFileWriter);
                PeerConnectionWrapper peerConnectionWrapper = peerCallSession.connectionWrapper;
                if (peerConnectionWrapper != null) {
                    PeerConnection peerConnection = peerConnectionWrapper.peerConnection;
                    if (peerConnection != null) {
                        peerConnection.getStats(new StatsObserver(peerCallSession, voidResultListener));
                    }
                }
            }
            // The next request is scheduled even when stats were skipped, so polling continues
            // until code 19.
            sendEmptyMessageDelayed(18, liveLogger.collectionProperty.interval);
        } else if (what == 19) {
            // Finish logging, zip the pending logs and upload them
            LiveLogger.flushBuffer(liveLogger);
            // Clearing every message stops the 17 and 18 timers, so nothing else runs before the
            // upload pass.
            removeCallbacksAndMessages(null);

            String path = (String) message.obj;
            // message.obj is the path of the log just finished; zipping it also deletes the plain
            // file.
            LiveLogger.zipLogFile(path);

            // Each key is a log path and each value its metadata JSON. Entries whose zip and plain
            // file are both gone are removed, and a plain file without a zip is zipped first.
            for (Map.Entry entry : LiveLogger.getPrefs().getAll().entrySet()) {
                String key = (String) entry.getKey();

                File file = new File(EventTracker.concat(key, ".zip"));
                if (!file.exists()) {
                    if (!new File(key).exists()) {
                        LiveLogger.getPrefs().edit().remove(key).apply();
                        continue;
                    } else {
                        LiveLogger.zipLogFile(key);
                    }
                }
                // The "LiveLoggerUploading" mark keeps a log from being sent twice;
                // LogUploadErrorHandler removes it on failure so a later pass can retry.
                if (App.instance.getSharedPreferences("LiveLoggerUploading", 0).contains(key)) {
                    continue;
                }
                // commit writes synchronously, so the mark exists before the upload starts.
                App.instance.getSharedPreferences("LiveLoggerUploading", 0).edit().putInt(key, 0).commit();
                String metadata = (String) entry.getValue();

                jj.w_2 uploadSingle = ApiProvider.uploadLogFile(file).
                        m(uj.a_2.c).
                        j(uj.a_2.c);

                // On success LogCollectionRequest registers the uploaded file; on failure
                // LogUploadErrorHandler clears the mark.
                new jj.f_2<>(uploadSingle).
                        k(new LogCollectionRequest(liveLogger, metadata, key, file),
                                new LogUploadErrorHandler(liveLogger, key), cj.a_2.c);
            }

            // quitSafely lets messages already due run, then stops the looper.
            thread.quitSafely();
        }
    }
}
