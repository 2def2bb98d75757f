package com.lorvavan.chat.module.billing.ui.intent;

import android.content.Intent;
import android.os.Bundle;

import com.lorvavan.chat.base.VideoChatActivity;
import com.lorvavan.chat.module.api.ApiProvider;
import com.lorvavan.chat.module.api.RequestParams;
import com.lorvavan.chat.module.billing.util.PaymentBroadcastHelper;
import com.lorvavan.chat.protocol.nano.VCProto;
import com.lorvavan.chat.utility.UIHelper;
import com.mumu.videochat.R;

import app.analytics.AnalyticsEvents;
import app.net.DataSourceHolder;
import app.notification.CallbackDispatcher;
import app.syromex.DispatchCallback;
import databinding.ActivityUpiLayoutBinding;
import intents.PaymentIntentHelper;

/**
 * Pays one sku through a UPI app: the server creates the order, the app of "package_name" opens
 * its pay page, and on return the order is confirmed with the server. The result is broadcast
 * (PaymentBroadcastHelper) before the screen closes.
 */
public class IntentPaymentActivity extends VideoChatActivity<ActivityUpiLayoutBinding> {
    public static final int DEFAULT_RESULT = 0;
    private static final int REQUEST_PAY = 596;

    /** The payment's extras (source, channel, sku, then the order), sent with every event. */
    public Bundle eventBundle;
    /** Seconds the polling dialog waits for a pending payment. */
    public int pendingTimeOut;
    public VCProto.PaymentOrderResponse orderResponse;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_upi_layout;
    }

    @Override
    protected void init() {
        eventBundle = PaymentIntentHelper.readExtras(getIntent());
        pendingTimeOut = eventBundle.getInt("pendingTimeOut");
        showLoading();
        RequestParams params = RequestParams.create()
                .put("sku", eventBundle.getString("sku"))
                .put("channel", eventBundle.getString("channel"))
                .put("package_name", eventBundle.getString("package_name"));
        DataSourceHolder.subscribe(ApiProvider.requestPaymentOrder(params), getRequestScope(),
                this::onOrderCreated, new app.task.CallbackDispatcher(6, this, eventBundle));
    }

    /** A created order opens in the payment app; any other answer fails the payment. */
    public void onOrderCreated(VCProto.PaymentOrderResponse order) {
        orderResponse = order;
        if (order == null || order.status != 1) {
            eventBundle.putString("from", "upiPurchase");
            AnalyticsEvents.trackIntentPaymentResult("failed", "Response Error", eventBundle,
                    order == null ? "orderResponse is null" : String.valueOf(order.status));
            onCreateOrderFailed();
            return;
        }
        String packageName = eventBundle.getString("package_name");
        eventBundle = PaymentIntentHelper.appendOrderExtras(eventBundle, order, packageName);
        try {
            startActivityForResult(PaymentIntentHelper.buildPayIntent(eventBundle, order, packageName), REQUEST_PAY);
        } catch (Exception e) {
            eventBundle.putString("from", "startPay");
            AnalyticsEvents.trackOtherPaymentVerify("failed", "Launch intent APP Error", eventBundle, e.getMessage());
            finishWithResult("failed", "exception", null);
        }
    }

    public void onCreateOrderFailed() {
        if (UIHelper.isValidActivity(this)) {
            UIHelper.showToast(getString(R.string.payment_unavailable));
        }
        finishWithResult("failed", "exception", null);
    }

    /** Back from the payment app: the server says whether the order was paid. */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_PAY) {
            return;
        }
        eventBundle.putString("extra_result_code", String.valueOf(resultCode));
        RequestParams params = RequestParams.create()
                .put("sku", eventBundle.getString("sku"))
                .put("purchaseToken", eventBundle.getString("orderId"))
                .put("result_code", String.valueOf(resultCode));
        DataSourceHolder.subscribe(ApiProvider.requestPaymentVerify(params), getRequestScope(),
                new CallbackDispatcher(this, 10), new DispatchCallback(this, 17));
    }

    /** Broadcasts result ("success", "pending", "failed") with the order's detail, then closes. */
    public void finishWithResult(String result, String msg, String orderDetail) {
        Bundle bundle = new Bundle(eventBundle);
        bundle.putString("extra_result", result);
        bundle.putString("extra_msg", msg);
        if (orderDetail != null) {
            bundle.putString("extra_order_detail", orderDetail);
        }
        PaymentBroadcastHelper.getInstance().sendResult(bundle);
        hideLoading();
        finish();
    }
}
