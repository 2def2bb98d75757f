package payment;

import android.app.Activity;
import android.os.Bundle;

import com.lorvavan.chat.module.billing.model.SkuItem;
import com.lorvavan.chat.protocol.nano.VCProto;

/** A channel payment whose order the server already created. */
public class OrderPaymentManager extends PaymentManager {

    public OrderPaymentManager(Activity activity, VCProto.PaymentChannel paymentChannel, Bundle extras) {
        super(activity, paymentChannel, extras);
    }

    /** Pays the given order with the app of packageName; without an order it fails. */
    public void launchWithOrder(String packageName, SkuItem skuItem, VCProto.PaymentOrderResponse order, boolean retry) {
        if (order == null || order.status != 1) {
            if (listener != null) {
                listener.onFailed();
            }
            return;
        }
        startPayment(packageName, skuItem, order);
    }
}
