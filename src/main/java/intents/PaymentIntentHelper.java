package intents;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.lorvavan.chat.protocol.nano.VCProto;

/**
 * The extras that travel with a channel payment (source, channel, sku...) and the order the server
 * created for it: read from the screen's intent, joined with the order, and turned into the intent
 * that opens the order's pay page in the payment app.
 */
public final class PaymentIntentHelper {

    private PaymentIntentHelper() {
    }

    /** The "extra_bundle" the payment screen was opened with (a copy), or an empty bundle. */
    public static Bundle readExtras(Intent intent) {
        Bundle extras = intent == null ? null : intent.getBundleExtra("extra_bundle");
        return extras == null ? new Bundle() : new Bundle(extras);
    }

    /** A copy of extras with the order's id ("orderId"), its pay page ("EXTRA_URL") and the payment app. */
    public static Bundle appendOrderExtras(Bundle extras, VCProto.PaymentOrderResponse order, String packageName) {
        Bundle bundle = extras == null ? new Bundle() : new Bundle(extras);
        if (order != null) {
            if (!TextUtils.isEmpty(order.orderId)) {
                bundle.putString("orderId", order.orderId);
            }
            if (!TextUtils.isEmpty(order.payUrl)) {
                bundle.putString("EXTRA_URL", order.payUrl);
            }
        }
        if (!TextUtils.isEmpty(packageName)) {
            bundle.putString("package_name", packageName);
        }
        return bundle;
    }

    /** The channel's extras joined with the created order, as the payment page and analytics read them. */
    public static Bundle buildBundle(Bundle channelInfo, VCProto.PaymentOrderResponse order, String packageName) {
        return appendOrderExtras(channelInfo, order, packageName);
    }

    /** Opens the order's pay page, in the app of packageName when one is given. */
    public static Intent buildPayIntent(Bundle extras, VCProto.PaymentOrderResponse order, String packageName) {
        String url = order != null && !TextUtils.isEmpty(order.payUrl) ? order.payUrl
                : extras == null ? null : extras.getString("EXTRA_URL");
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url == null ? "" : url));
        if (!TextUtils.isEmpty(packageName)) {
            intent.setPackage(packageName);
        }
        return intent;
    }
}
