package com.lorvavan.chat.module.billing.ui.webview;

import android.content.Intent;
import android.os.Bundle;

import com.lorvavan.chat.base.VideoChatActivity;
import com.mumu.videochat.R;

import app.notification.TaskRunnable;
import app.payment.PaymentListener;
import app.payment.PaymentWebFragment;
import databinding.WebPaymentLayoutBinding;
import intents.PaymentIntentHelper;

/**
 * Shows an order's pay page ("EXTRA_URL" of the "extra_bundle") in a PaymentWebFragment. When the
 * page says the payment is finished, the screen closes with RESULT_OK and the order's extras.
 */
public class WebPaymentActivity extends VideoChatActivity<WebPaymentLayoutBinding> implements PaymentListener {
    public static final int STATIC_INIT = 0;

    /** The order's extras handed back to the caller; "extra_result" once the page reported one. */
    public Bundle paymentResult;

    @Override
    protected int getLayoutId() {
        return R.layout.web_payment_layout;
    }

    @Override
    protected void init() {
        paymentResult = PaymentIntentHelper.readExtras(getIntent());
        if (getSupportFragmentManager().findFragmentByTag("payment_web") == null) {
            PaymentWebFragment fragment = new PaymentWebFragment();
            Bundle args = new Bundle();
            args.putString("url", paymentResult.getString("EXTRA_URL"));
            fragment.setArguments(args);
            getSupportFragmentManager().beginTransaction()
                    .add(android.R.id.content, fragment, "payment_web").commitAllowingStateLoss();
        }
    }

    /** The page's bridge thread calls this; the close runs on the UI thread. */
    @Override
    public void onPaymentFinished() {
        runOnUiThread(new TaskRunnable(this, 7));
    }

    /** The page has the payment's outcome: close, and the caller asks the server. */
    @Override
    public void onPaymentResult() {
        onPaymentFinished();
    }

    /** Leaving the page also hands the order back, so the caller can confirm it. */
    @Override
    public void onBackPressed() {
        finishWithResult(RESULT_CANCELED, paymentResult);
    }

    public void finishWithResult(int resultCode, Bundle result) {
        Intent data = new Intent();
        data.putExtra("extra_bundle", result);
        setResult(resultCode, data);
        finish();
    }
}
