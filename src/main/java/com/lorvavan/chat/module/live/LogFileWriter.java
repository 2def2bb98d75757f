/*
 * Callback that appends a result string to the logger's logFile, creating the file first if
 * needed, with IO errors only printed. LogHandler wraps it for the peer connection stats request,
 * so stats text ends up in that file, while failures are ignored.
 */
package com.lorvavan.chat.module.live;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;

import bi.AsyncCallback;

public final class LogFileWriter implements AsyncCallback {
    public final LiveLogger liveLogger;

    @Override
    public final void onSuccess(Object result) {
        String text = (String) result;
        LiveLogger logger = liveLogger;

        // With no logFile set, the result is dropped.
        if (logger.logFile != null) {
            if (!logger.logFile.exists()) {
                try {
                    logger.logFile.createNewFile();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            File file = logger.logFile;
            try {
                // Append mode keeps the stats written by earlier collections.
                Writer writer = new FileWriter(file, true);
                writer.append(text);
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public final void onFailure(Exception e) {
    }

    public LogFileWriter(LiveLogger liveLogger) {
        this.liveLogger = liveLogger;
    }
}
