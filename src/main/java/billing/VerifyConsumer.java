/*
 * Success handler for request results, chosen by type. Type 0 passes a purchase verification
 * response through unchanged. Any other type handles a first-call data response. IabVerifyRequest
 * uses type 0 with ErrorConsumer, so its callback gets either the response or null.
 */
package billing;

import com.lorvavan.chat.protocol.nano.VCProto;
import com.lorvavan.chat.utility.Callback;

import app.analytics.AnalyticsEvents;
import functions.ConsumerAction;

import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;

public final class VerifyConsumer implements ConsumerAction {
    public final int type;
    public final Callback callback;

    public VerifyConsumer(Callback callback, int type) {
        this.type = type;
        this.callback = callback;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.type) {
            case 0:
                VCProto.IABVerifyResponse iABVerifyResponse = (VCProto.IABVerifyResponse) obj;
                if (this.callback != null) {
                    this.callback.onResult(iABVerifyResponse);
                    return;
                }
                return;
            default:
                VCProto.FirstCallResponse firstCallResponse = (VCProto.FirstCallResponse) obj;
                Objects.toString(firstCallResponse);
                // A null response or any status other than 1 is a failure. The reason text, such
                // as "status is 0", is tracked, and the callback gets a new empty
                // FirstCallResponse, so this path never passes null. Both steps happen only when a
                // callback is present.
                if (firstCallResponse == null || firstCallResponse.status != 1) {
                    if (this.callback != null) {
                        AnalyticsEvents.trackFirstCallDataResult(firstCallResponse == null ? "response is null" : "status is " + firstCallResponse.status, null, false);
                        this.callback.onResult(new VCProto.FirstCallResponse());
                        return;
                    }
                    return;
                } else if (this.callback != null) {
                    ConcurrentHashMap concurrentHashMap = new ConcurrentHashMap();
                    concurrentHashMap.put("first_call_total_times", firstCallResponse.freeFirstCallTotalTimes);
                    concurrentHashMap.put("first_call_remaining_times", firstCallResponse.freeFirstCallRemainingTimes);
                    concurrentHashMap.put("free_duration", firstCallResponse.freeFirstCallDuration);
                    concurrentHashMap.put("first_call_price", firstCallResponse.userFirstCallPrice);
                    concurrentHashMap.put("match_to_flash_time", firstCallResponse.matchToFlashTime);
                    concurrentHashMap.put("converted_call_price", firstCallResponse.convertedCallPrice);
                    concurrentHashMap.put("is_first_call", firstCallResponse.isFirstCall);
                    AnalyticsEvents.trackFirstCallDataResult("", concurrentHashMap, true);
                    this.callback.onResult(firstCallResponse);
                    return;
                } else {
                    return;
                }
        }
    }
}
