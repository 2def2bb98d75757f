/*
 * Shows a payment web page and relays calls from its JavaScript to the hosting component. The host
 * becomes paymentListener only if the Context passed to onAttach implements PaymentListener, and
 * onDetach clears it. Bridge calls made after detach, or under a host that doesn't implement the
 * interface, therefore do nothing. The bridge is registered after super.onCreateView, which is
 * where webView is expected to be set up.
 */
package app.payment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;

import app.base.BaseWebFragment;

public class PaymentWebFragment extends BaseWebFragment {

    public static final int defaultResult = 0;

    public PaymentListener paymentListener;

    @Override
    public final Object createJsInterface() {
        return new PaymentJsBridge(this);
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof PaymentListener) {
            paymentListener = (PaymentListener) context;
        }
    }

    @SuppressLint("JavascriptInterface")
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        if (null != webView) {
            // Page scripts reach finishPayment and handlePaymentResult through the global name
            // "callback". When webView is null, registration is skipped and the page has no
            // bridge.
            webView.addJavascriptInterface(new PaymentJsBridge(this), "callback");
        }
        return view;
    }

    @Override
    public final void onDetach() {
        super.onDetach();
        paymentListener = null;
    }

    public final class PaymentJsBridge {
        private final PaymentWebFragment fragment;

        public PaymentJsBridge(PaymentWebFragment f) {
            this.fragment = f;
        }

        @JavascriptInterface
        public void finishPayment() {
            // JavascriptInterface methods run on a background thread of the web view, not the main
            // thread. The listener is therefore called from that thread.
            if (null != fragment.paymentListener) {
                fragment.paymentListener.onPaymentFinished();
            }
        }

        @JavascriptInterface
        public void handlePaymentResult(boolean purchased) {
            if (null != fragment.paymentListener) {
                fragment.paymentListener.onPaymentResult();
            }
        }
    }
}
