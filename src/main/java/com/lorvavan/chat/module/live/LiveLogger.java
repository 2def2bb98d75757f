/*
 * Receives WebRTC log lines and forwards each one to a background handler, which buffers them in
 * memory. It also supplies the helpers that handler calls: appending the buffer to the current
 * file, opening the "LiveLogger" preferences, and zipping a log file. onLogMessage only enqueues
 * messages; the buffer is appended and flushed by the handler through flushBuffer.
 */
package com.lorvavan.chat.module.live;

import android.content.SharedPreferences;
import android.os.Message;

import com.lorvavan.chat.App;
import com.lorvavan.chat.protocol.nano.VCProto;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;
import java.util.zip.ZipOutputStream;

import org.webrtc.Loggable;
import org.webrtc.Logging;

import tracking.EventTracker;
import files.FileDeleteUtils;
import com.lorvavan.chat.utility.IoUtils;

public final class LiveLogger implements Loggable {
    /**
     * Its interval sets the delay, in milliseconds, between peer connection stats requests in
     * LogHandler; it must be set before code 18 is handled.
     */
    public VCProto.WebrtcLogCollectionProperty collectionProperty;

    /**
     * File that LogFileWriter appends stats results to.
     */
    public File logFile;
    public File cacheFile;
    /**
     * File that flushBuffer appends to; while it is null, flushing is skipped and the buffer keeps
     * growing.
     */
    public File currentFile;
    public LogHandler uploadHandler;
    public boolean isLogging;
    /**
     * Lines accumulated by LogHandler, emptied after each write attempt.
     */
    public final StringBuilder buffer = new StringBuilder();

    public static void flushBuffer(LiveLogger liveLogger) {
        try {
            if (liveLogger.currentFile == null) {
                return;
            }

            StringBuilder stringBuilder = liveLogger.buffer;
            if (stringBuilder != null) {
                if (stringBuilder.length() > 0) {
                    File file = liveLogger.currentFile;
                    String text = stringBuilder.toString();
                    try (Writer writer = new FileWriter(file, true)) {
                        writer.append(text);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    // The buffer is cleared even when the write failed, so those lines are dropped
                    // rather than retried.
                    stringBuilder.delete(0, stringBuilder.length());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static SharedPreferences getPrefs() {
        return App.instance.getSharedPreferences("LiveLogger", 0);
    }

    public static void zipLogFile(String path) {
        File file = new File(path);
        File zipFile = new File(EventTracker.concat(path, ".zip"));
        ZipOutputStream zipOutputStream = null;
        try {
            zipOutputStream = new ZipOutputStream(new BufferedOutputStream(new FileOutputStream(zipFile), 1024 * 1024));
            IoUtils.addFileToZip(file, zipOutputStream, "");
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            IoUtils.closeQuietly(zipOutputStream);
        }

        // The source file is deleted even when zipping threw, leaving only whatever zip was
        // produced.
        FileDeleteUtils.delete(file);
        zipFile.length();
    }

    @Override
    public final void onLogMessage(String message, Logging.Severity severity, String tag) {
        String line = "[" + severity + "] (" + tag + ") " + message;
        try {
            // Lines are queued only while logging is on and a handler is attached; otherwise they
            // are dropped. Code 16 is the handler's "buffer a line" case.
            if (isLogging && uploadHandler != null) {
                Message msg = Message.obtain();
                msg.what = 16;
                msg.obj = line;
                uploadHandler.sendMessage(msg);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
