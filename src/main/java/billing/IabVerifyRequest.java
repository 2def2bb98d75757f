/*
 * Sends one purchase to the server for verification and decides whether the reply counts as a
 * success.
 */
package billing;

import android.text.TextUtils;

import com.lorvavan.chat.module.api.ApiProvider;
import com.lorvavan.chat.module.api.RequestParams;
import com.lorvavan.chat.protocol.nano.VCProto;
import com.lorvavan.chat.utility.Callback;

import app.net.DataSourceHolder;

public final class IabVerifyRequest {
    public static ej.j_2 verifyPurchase(String sku, String purchaseToken, String type, String sourceType, String sid, Callback callback) {
        // A missing sku or token fails at once: the callback gets null synchronously, no request
        // is sent, and the method returns null.
        if (TextUtils.isEmpty(sku) || TextUtils.isEmpty(purchaseToken)) {
            callback.onResult(null);
            return null;
        }
        return DataSourceHolder.subscribe(ApiProvider.requestIabVerify(RequestParams.create().put("sku", sku).put("purchaseToken", purchaseToken).put("type", type).put("source_type", sourceType).put("sid", sid)), new VerifyConsumer(callback, 0), new ErrorConsumer(callback));
    }

    public static boolean isVerifySuccess(VCProto.IABVerifyResponse resp) {
        // Only status 1 counts as success, and a null response from the error path counts as
        // failure.
        return resp != null && resp.status == 1;
    }
}
