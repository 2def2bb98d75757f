/*
 * Hands a created payment order to another app and checks the order when the user comes back. init
 * reads the extras and the order response from the launching intent. When the response status is
 * 1, it starts the pay intent; otherwise it logs a failure and asks PaymentManager to verify the
 * order, finishing on either reply. On returning, onResume verifies again with result code "-2" if
 * the extras hold an orderId, and otherwise finishes.
 */
package com.lorvavan.chat.module.billing.ui.intent;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import com.lorvavan.chat.base.VideoChatActivity;
import com.lorvavan.chat.module.billing.util.PaymentBroadcastHelper;
import com.lorvavan.chat.protocol.nano.VCProto;
import com.mumu.videochat.R;

import app.databinding.WrapperBinding;

import app.analytics.AnalyticsEvents;

import intents.PaymentIntentHelper;

import payment.PaymentManager;

public class BrowserPaymentActivity extends VideoChatActivity<WrapperBinding> {
    public Bundle extras = new Bundle();
    public VCProto.PaymentOrderResponse orderResponse;
    public boolean isPaused;
    public static final int DEFAULT_RESULT = 0;

    @Override
    public final int getLayoutResId() {
        return R.layout.activity_upi_layout;
    }

    @Override
    public final void init() {
       if (getWindow() != null) {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_SECURE);
        }

        extras = PaymentIntentHelper.readExtras(getIntent());
        orderResponse = getIntent().getParcelableExtra("extra_create_order_resp");

        dataBinding.titleBar.getRoot().setVisibility(View.VISIBLE);


        String payPackageName = extras.getString("package_name");
        // The order fields go into extras before the pay intent is built, so the intent and every
        // later verification use the same bundle.
        extras = PaymentIntentHelper.appendOrderExtras(extras, orderResponse, payPackageName);
        if (orderResponse != null && orderResponse.status == 1) {
            Intent intent = PaymentIntentHelper.buildPayIntent(extras, orderResponse, payPackageName);
            try {
                startActivity(intent);
            } catch (Exception e) {
                extras.putString("from", "startPay");
                AnalyticsEvents.trackOtherPaymentVerify("failed",
                        "Launch intent APP Error", extras, e.getMessage());

                finishWithResult("failed", "exception");
            }
        } else {
            extras.putString("from", "upiPurchase");
            AnalyticsEvents.trackOtherPaymentVerify("failed",
                    "Response Error ", extras,
                    orderResponse == null ? "orderResponse is null" : String.valueOf(orderResponse.status));

            PaymentManager.verifyOrder(extras,
                    response -> finish(),
                    error -> finish());
        }

    }

    public final void finishWithResult(String failed, String exception) {
        extras.putString("extra_result", failed);
        extras.putString("extra_msg", exception);

        PaymentBroadcastHelper.getInstance().sendResult(extras);
        if (dataBinding != null) {
            dataBinding.titleBar.getRoot().setVisibility(View.GONE);
        }
        finish();
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Set on every pause, so the first resume after the user leaves for the pay app is
        // recognized; the first resume at launch sees false and does nothing.
        isPaused = true;
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (isPaused) {
            if (extras != null && extras.containsKey("orderId")) {
                // Cleared before verifying so a further resume does not start a second
                // verification.
                isPaused = false;
                extras.putString("extra_result_code", "-2");
                PaymentManager.verifyOrder(extras,
                        response -> finish(),
                        error -> finish());
            } else {
                finish();
            }
        }
    }
}
