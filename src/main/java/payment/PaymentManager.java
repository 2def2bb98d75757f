package payment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.lorvavan.chat.module.api.ApiProvider;
import com.lorvavan.chat.module.api.RequestParams;
import com.lorvavan.chat.module.billing.model.SkuItem;
import com.lorvavan.chat.module.billing.ui.intent.BrowserPaymentActivity;
import com.lorvavan.chat.module.billing.ui.webview.WebViewChannelActivity;
import com.lorvavan.chat.module.billing.util.PaymentBroadcastHelper;
import com.lorvavan.chat.protocol.nano.VCProto;

import app.net.DataSourceHolder;
import io.reactivex.functions.Consumer;
import result.PaymentCheck;
import session.SessionManager;

/**
 * One purchase through a payment channel other than Play (a UPI app, a browser, a web page): the
 * server creates the order, the channel's app pays it, and the server confirms it. The channel's
 * extras (source, channel, sku...) travel with the order to the payment page and the broadcast.
 */
public abstract class PaymentManager {
    public final Activity activity;
    public final VCProto.PaymentChannel paymentChannel;
    public final Bundle extras;
    public PaymentListener listener;
    /** Extra coins this channel gives with the purchase, shown on the app picker; null for none. */
    public RewardInfo rewardInfo;

    public static final class RewardInfo {
        public final int coins;

        public RewardInfo(int coins) {
            this.coins = coins;
        }
    }

    public interface PaymentListener {
        void onSuccess();

        void onFailed();
    }

    protected PaymentManager(Activity activity, VCProto.PaymentChannel paymentChannel, Bundle extras) {
        this.activity = activity;
        this.paymentChannel = paymentChannel;
        this.extras = extras == null ? new Bundle() : extras;
    }

    /** The spare channel is offered when the channel names one. */
    public PaymentCheck checkProduct(String sku) {
        boolean enabled = paymentChannel != null && paymentChannel.backUpChannels != null && paymentChannel.backUpChannels.length > 0;
        return new PaymentCheck(enabled ? "backup_channel" : "no_backup_channel", enabled);
    }

    /** Hands a created order to the payment app of packageName; the payment page confirms it after. */
    protected void startPayment(String packageName, SkuItem skuItem, VCProto.PaymentOrderResponse order) {
        Bundle bundle = new Bundle(extras);
        bundle.putString("sku", skuItem.getProductId());
        bundle.putString("package_name", packageName);
        Intent intent = new Intent(activity, BrowserPaymentActivity.class);
        intent.putExtra("extra_bundle", bundle);
        intent.putExtra("extra_create_order_resp", order);
        activity.startActivity(intent);
    }

    /** Pays skuItem through the channel's spare (web) channel, whose page WebViewChannelActivity opens. */
    public void startPayment(SkuItem skuItem) {
        VCProto.PaymentChannel spare = paymentChannel.backUpChannels[0];
        Bundle bundle = new Bundle(extras);
        bundle.putString("sku", skuItem.getProductId());
        bundle.putString("channel", spare.channelType);
        Intent intent = new Intent(activity, WebViewChannelActivity.class);
        intent.putExtra("extra_bundle", bundle);
        activity.startActivity(intent);
    }

    /**
     * Asks the server to confirm the order in extras ("orderId", "sku"). A paid order
     * ("TXN_SUCCESS") saves the new account info; either way the result is broadcast before
     * onNext hears it.
     */
    public static void verifyOrder(Bundle extras, Consumer<VCProto.PaymentVerifyResponse> onNext, Consumer<Throwable> onError) {
        RequestParams params = RequestParams.create()
                .put("sku", extras.getString("sku"))
                .put("purchaseToken", extras.getString("orderId"))
                .put("result_code", extras.getString("extra_result_code"));
        DataSourceHolder.subscribe(ApiProvider.requestPaymentVerify(params), response -> {
            boolean paid = response != null && response.status == 1 && TextUtils.equals(response.payStatus, "TXN_SUCCESS");
            if (paid) {
                SessionManager.getInstance().saveAccountInfo(response.accountInfo);
            }
            Bundle result = new Bundle(extras);
            result.putString("extra_result", paid ? "success" : "failed");
            PaymentBroadcastHelper.getInstance().sendResult(result);
            onNext.accept(response);
        }, onError);
    }
}
