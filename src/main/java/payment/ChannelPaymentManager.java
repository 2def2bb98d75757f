package payment;

import android.app.Activity;
import android.os.Bundle;

import com.lorvavan.chat.module.api.ApiProvider;
import com.lorvavan.chat.module.api.RequestParams;
import com.lorvavan.chat.module.billing.model.SkuItem;
import com.lorvavan.chat.protocol.nano.VCProto;

import app.net.DataSourceHolder;

/** A channel payment that first has the server create the order. */
public class ChannelPaymentManager extends PaymentManager {

    public ChannelPaymentManager(Activity activity, VCProto.PaymentChannel paymentChannel, Bundle extras) {
        super(activity, paymentChannel, extras);
    }

    /** Creates the order for skuItem on this channel, then pays it with the app of packageName. */
    public void launchPayment(String packageName, SkuItem skuItem, boolean retry) {
        RequestParams params = RequestParams.create()
                .put("sku", skuItem.getProductId())
                .put("channel", paymentChannel != null ? paymentChannel.channelType : "")
                .put("package_name", packageName);
        DataSourceHolder.subscribe(ApiProvider.requestPaymentOrder(params), order -> {
            if (order != null && order.status == 1) {
                startPayment(packageName, skuItem, order);
            } else if (listener != null) {
                listener.onFailed();
            }
        }, error -> {
            if (listener != null) {
                listener.onFailed();
            }
        });
    }
}
