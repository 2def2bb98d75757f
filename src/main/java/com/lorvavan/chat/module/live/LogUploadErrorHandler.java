/*
 * Error step of a log upload: it logs the throwable's stack trace and removes the log path from
 * "LiveLoggerUploading", so the next final pass in LogHandler can try that log again.
 */
package com.lorvavan.chat.module.live;

import android.util.Log;

import com.lorvavan.chat.App;

public final class LogUploadErrorHandler implements aj.f_2 {
    public final String prefKey;
    public final LiveLogger logger;

    @Override
    public final void accept(Object error) throws Exception {
        Log.e("LogUploadErrorHandler", Log.getStackTraceString((Throwable) error));
        App.instance.getSharedPreferences("LiveLoggerUploading", 0).edit().remove(prefKey).commit();
    }

    public LogUploadErrorHandler(LiveLogger liveLogger, String key) {
        logger = liveLogger;
        prefKey = key;
    }
}
