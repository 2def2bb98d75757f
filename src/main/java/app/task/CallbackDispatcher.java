/*
 * Bundles several unrelated callbacks into one class, where the kind fixed at construction decides
 * how target and arg are cast and which branch runs. accept handles payment results: kind 5 a
 * payment-channel load result, kind 6 an order-creation error, and every other kind a
 * payment-verify response. b picks playback listener calls by kind in the same way. execute
 * ignores kind and queries the owner's event store for pending entries of a transport target. A
 * kind paired with objects of the wrong type fails with a ClassCastException at the branch's cast.
 */
package app.task;

import android.os.Bundle;
import android.text.TextUtils;

import com.google.android.exoplayer2.util.n_2;
import com.lorvavan.chat.module.billing.model.SkuItem;
import com.lorvavan.chat.module.billing.ui.intent.IntentPaymentActivity;
import com.lorvavan.chat.module.billing.ui.webview.WebViewChannelActivity;
import com.lorvavan.chat.protocol.nano.VCProto;

import app.analytics.AnalyticsEvents;
import app.channel.PaymentChannelLoader;
import app.playback.PlaybackListener;
import app.reactive.ConsumerAction;
import app.sync.SyncGuard;
import app.transport.TransportTarget;
import session.SessionManager;

public final class CallbackDispatcher implements SyncGuard.CriticalSection, n_2.a_2, ConsumerAction {
    public final int kind;
    public final Object target;
    public final Object arg;

    public CallbackDispatcher(int kind, Object target, Object arg) {
        this.kind = kind;
        this.target = target;
        this.arg = arg;
    }

    @Override
    public final void accept(Object value) {
        // Starts as failed and changes only in the verified-success branch, so the final analytics
        // event reports failed for a null response, a status other than 1, or any payStatus other
        // than TXN_SUCCESS.
        String status = "failed";
        switch (this.kind) {
            case 5: {
                PaymentChannelLoader loader = (PaymentChannelLoader) this.target;
                SkuItem item = (SkuItem) this.arg;
                PaymentChannelLoader.ChannelResult result = (PaymentChannelLoader.ChannelResult) value;
                // The loading indicator is hidden before the result is checked, so it goes away
                // even when the result carries no SKU and nothing else happens.
                loader.hideLoading();
                SkuItem resultSku = result.sku;
                if (resultSku != null) {
                    VCProto.PaymentChannelsV2Response response = loader.channelCache.response;
                    // Success needs a cached response whose status is 1. A missing cached response
                    // or a status of 0 routes to onLoadFailed with the result's SKU, while success
                    // passes the SKU held in arg.
                    boolean failed = !(response != null && response.status == 1);

                    if (failed) {
                        loader.onLoadFailed(resultSku, "payment channel load failed");
                    } else {
                        loader.onChannelsReady(item);
                    }
                }
                return;
            }
            case 6: {
                IntentPaymentActivity activity = (IntentPaymentActivity) this.target;
                Bundle bundle = (Bundle) this.arg;
                Throwable error = (Throwable) value;
                // The "from" key goes into the activity's own eventBundle, while the analytics
                // call below uses the bundle passed in as arg.
                activity.eventBundle.putString("from", "upiPurchase");
                AnalyticsEvents.trackIntentPaymentResult("failed", "create order failed", bundle, error.toString());
                activity.onCreateOrderFailed();
                return;
            }
            default: {
                WebViewChannelActivity activity = (WebViewChannelActivity) this.target;
                Bundle bundle = (Bundle) this.arg;
                VCProto.PaymentVerifyResponse response = (VCProto.PaymentVerifyResponse) value;
                if (response != null) {
                    // Both checks must hold. TextUtils.equals treats a null payStatus as not
                    // equal, so it falls through to the exception result instead of throwing.
                    if (response.status == 1 && TextUtils.equals(response.payStatus, "TXN_SUCCESS")) {
                        // Account info is saved before the activity finishes, so it is stored by
                        // the time the success result is delivered.
                        SessionManager.getInstance().saveAccountInfo(response.accountInfo);
                        status = "success";
                        activity.finishWithResult("success", "success", bundle);
                    } else {
                        activity.finishWithResult("failed", "exception", bundle);
                    }
                } else {
                    activity.finishWithResult("failed", "exception", bundle);
                }
                AnalyticsEvents.trackOtherPaymentVerify(status, null, bundle, null);
                return;
            }
        }
    }

    @Override
    public final void b(Object listener) {
        switch (this.kind) {
            case 1:
                ((PlaybackListener) listener).onPlaybackEvent();
                return;
            case 2: {
                PlaybackListener playbackListener = (PlaybackListener) listener;
                // onUpdateStarted always comes before onUpdated on the same listener.
                playbackListener.onUpdateStarted();
                playbackListener.onUpdated();
                return;
            }
            case 3: {
                // In kind 3 the target field carries the event info, and the listener comes from
                // the caller.
                PlaybackListener.EventInfo info = (PlaybackListener.EventInfo) this.target;
                PlaybackListener playbackListener = (PlaybackListener) listener;
                playbackListener.onChangeStarted();
                playbackListener.onChanged(info);
                return;
            }
            // Any kind other than 1, 2 or 3 ends up here.
            default:
                ((PlaybackListener) listener).onPlaybackDone();
                return;
        }
    }

    @Override
    public final Object execute() {
        // The cast assumes the instance was built with an UploadRunner and a TransportTarget. The
        // query result is returned unchanged to whoever runs this critical section.
        UploadRunner owner = (UploadRunner) this.target;
        TransportTarget request = (TransportTarget) this.arg;
        return owner.eventStore.queryPending(request);
    }
}
