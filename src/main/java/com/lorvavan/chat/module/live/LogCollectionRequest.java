/*
 * Success step of a log upload. It reads "key" from the upload response body and takes the session
 * id, caller, callee and time from the stored metadata JSON. These values are sent to the WebRTC
 * log collection request, whose success and error consumers receive this object along with the log
 * path and file.
 */
package com.lorvavan.chat.module.live;

import com.lorvavan.chat.module.api.ApiProvider;

import java.io.File;

import org.json.JSONObject;

import sc.JsonConsumerFactory;
import t3.ErrorConsumerFactory;

public final class LogCollectionRequest implements aj.f_2 {
    public final String logPath;
    public final LiveLogger logger;
    public final String metadataJson;
    public final File logFile;

    @Override
    public final void accept(Object response) throws Exception {
        // The response must be an okhttp ResponseBody; a missing "key" yields an empty string
        // through optString.
        String key = new JSONObject(((okhttp3.ResponseBody) response).string()).optString("key");
        // metadataJson is the value stored under the log path in the "LiveLogger" preferences;
        // missing fields fall back to empty strings and 0.
        JSONObject metadata = new JSONObject(metadataJson);

        ApiProvider.requestWebRTCLogCollection(key,
                        metadata.optString("sid"),
                        metadata.optString("caller"),
                        metadata.optString("callee"),
                        metadata.optLong("time"))
                .k(new JsonConsumerFactory(1, this, logPath, logFile),
                        new ErrorConsumerFactory(11, this, logPath),
                        cj.a_2.c);
    }

    public LogCollectionRequest(LiveLogger liveLogger, String metadataJson, String logPath, File file) {
        logger = liveLogger;
        this.metadataJson = metadataJson;
        this.logPath = logPath;
        logFile = file;
    }
}
