package com.lorvavan.chat.module.billing.ui.webview;

import android.content.Intent;
import android.os.Bundle;

import com.lorvavan.chat.base.VideoChatActivity;
import com.lorvavan.chat.module.api.ApiProvider;
import com.lorvavan.chat.module.api.RequestParams;
import com.lorvavan.chat.module.billing.util.PaymentBroadcastHelper;
import com.mumu.videochat.R;

import app.analytics.AnalyticsEvents;
import app.net.DataSourceHolder;
import databinding.ActivityUpiLayoutBinding;
import intents.PaymentIntentHelper;

/**
 * Pays one sku through a web channel: the server creates the order, its pay page opens in
 * WebPaymentActivity (request 597), and when that page closes the order is confirmed with the
 * server. The result is broadcast (PaymentBroadcastHelper) before the screen closes.
 */
public class WebViewChannelActivity extends VideoChatActivity<ActivityUpiLayoutBinding> {
    private static final int REQUEST_PAY = 597;

    /** The channel's extras (source, channel, sku) the order is created with. */
    public Bundle channelInfo;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_upi_layout;
    }

    @Override
    protected void init() {
        channelInfo = PaymentIntentHelper.readExtras(getIntent());
        showLoading();
        RequestParams params = RequestParams.create()
                .put("sku", channelInfo.getString("sku"))
                .put("channel", channelInfo.getString("channel"));
        DataSourceHolder.subscribe(ApiProvider.requestPaymentOrder(params), getRequestScope(),
                new app.dispatch2.CallbackDispatcher(this, 10), error -> {
                    AnalyticsEvents.trackPaymentChannelShowFailed("create order failed", String.valueOf(error));
                    finishWithResult("failed", "exception", channelInfo);
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_PAY) {
            return;
        }
        Bundle bundle = data == null ? null : data.getBundleExtra("extra_bundle");
        if (bundle == null) {
            bundle = new Bundle(channelInfo);
        }
        final Bundle order = bundle;
        RequestParams params = RequestParams.create()
                .put("sku", order.getString("sku"))
                .put("purchaseToken", order.getString("orderId"))
                .put("result_code", String.valueOf(resultCode));
        DataSourceHolder.subscribe(ApiProvider.requestPaymentVerify(params), getRequestScope(),
                new app.task.CallbackDispatcher(REQUEST_PAY, this, order),
                error -> finishWithResult("failed", "exception", order));
    }

    /** Broadcasts result with the order's extras, then closes. */
    public void finishWithResult(String result, String msg, Bundle bundle) {
        Bundle extras = bundle == null ? new Bundle() : new Bundle(bundle);
        extras.putString("extra_result", result);
        extras.putString("extra_msg", msg);
        PaymentBroadcastHelper.getInstance().sendResult(extras);
        hideLoading();
        finish();
    }
}
