package com.lorvavan.chat.module.live;

import com.lorvavan.chat.protocol.nano.VCProto;
import com.lorvavan.chat.utility.Callback;
import app.analytics.AnalyticsEvents;
import base.ErrorConsumer;

/**
 * Records the failure in analytics and still gives the callback an empty FirstCallResponse, so a
 * caller always receives a result.
 */
public final class ErrorResponseConsumer extends ErrorConsumer {
    public final Callback callback;

    public ErrorResponseConsumer(Callback callback) {
        this.callback = callback;
    }

    @Override
    public final void accept(Throwable th) throws Exception {
        th.getMessage();

        AnalyticsEvents.trackFirstCallDataResult(th.getMessage(), null, false);

        if (this.callback != null) {
            this.callback.onResult(new VCProto.FirstCallResponse());
        }
    }
}
