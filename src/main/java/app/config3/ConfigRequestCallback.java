/*
 * Runs a fallback chain of config APIs. When one request fails, the error and its duration go into
 * a shared list, and the next ConfigApi in the chain is called with a new callback that carries
 * the same list, start time and final callback. The final callback gets a failure only when the
 * chain runs out. On success it gets the result, and then each recorded error and the total time
 * are sent as analytics events.
 */
package app.config3;

import android.os.SystemClock;

import java.util.List;
import java.util.Objects;

import api.ConfigApi;
import callback.ResultCallback;
import params.EventParams;
import app.analytics.AnalyticsEvents;
import result.RemoteConfigResult;
import errors.ConfigError;

public final class ConfigRequestCallback implements ResultCallback {

    public final CallbackQueue type;
    public final ConfigApi message;
    public final ResultCallback callback;
    public final List events;
    public final long startTime;
    public final long endTime;

    public ConfigRequestCallback(CallbackQueue type,  ConfigApi message, ResultCallback callback, List events, long startTime, long endTime) {
        this.type = type;
        this.message = message;
        this.callback = callback;
        this.events = events;
        this.startTime = startTime;
        this.endTime = endTime;
    }

    @Override
    public final void onFailure(Throwable throwable) {
        // For a chained attempt, endTime is the clock reading taken when that attempt was started,
        // so the duration covers only this API. For example, an attempt started at 1300 ms that
        // fails at 1500 ms records 200. abs keeps the value non-negative.
        long duration = Math.abs(SystemClock.elapsedRealtime() - endTime);
        ConfigApi message = this.message;
        Objects.toString(message);
        throwable.toString();
        ConfigError configError = new ConfigError(throwable.toString(), duration, message.getName());
        events.add(configError);
        // try the next api in the chain
        ConfigApi next = (ConfigApi) message.next;
        // The new callback keeps startTime so the success event measures the whole chain, and sets
        // endTime to now so the next failure measures only its own attempt. Returning here stops
        // the final callback from seeing an intermediate failure.
        if (next != null) {
            List events = this.events;
            long time = this.startTime;
            ResultCallback callback = this.callback;
            CallbackQueue type = this.type;
            next.request(new ConfigRequestCallback(type, next, callback, events, time, SystemClock.elapsedRealtime()));
            return;
        }
        callback.onFailure(throwable);
    }

    @Override
    public final void onSuccess(Object o) {
        long duration;
        RemoteConfigResult result2 = (RemoteConfigResult) o;

        Objects.toString(this.message);
        result2.getClass();

        // The caller gets the result before any analytics event is sent.
        this.callback.onSuccess(result2);
        List<ConfigError> events = this.events;
        for (ConfigError configError : events) {
            String source2 = configError.source;
            EventParams eventParams = AnalyticsEvents.createBaseParams();

            eventParams.put("source", source2);
            eventParams.put("duration", String.valueOf(configError.duration));
            eventParams.put("reason", String.valueOf(configError.reason));

            AnalyticsEvents.sendEvent("event_api_config_error", eventParams);
        }
        // Measured from startTime, so it includes the time spent in failed attempts. For example,
        // a chain started at 1000 ms that succeeds at 1800 ms reports 800.
        duration = Math.abs(SystemClock.elapsedRealtime() - this.startTime);
        EventParams eventParams2 = AnalyticsEvents.createBaseParams();

        eventParams2.put("source", result2.source);
        eventParams2.put("duration", String.valueOf(duration));
        eventParams2.put("isCache", String.valueOf(result2.isCache));


        AnalyticsEvents.sendEvent("event_api_config_result", eventParams2);
    }
}
