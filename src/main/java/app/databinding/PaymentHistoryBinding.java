/*
 * Holds the views of the payment history screen: a toolbar, two WebView fields and a nested
 * loading binding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import android.view.View;
import android.webkit.WebView;

/**
 * Base of the activity_payment_history layout binding: its views by the names the screens use.
 */
public abstract class PaymentHistoryBinding extends ViewDataBinding {

    public final View toolbar;
    public final WebView webView;
    /**
     * This is the loading layout's own binding, not a View; reach its views through its fields.
     */
    public final databinding.LoadingLayoutBinding loadingView;
    public final WebView webContainer;

    public PaymentHistoryBinding(Object bindingComponent, View root, View toolbar, WebView webView, databinding.LoadingLayoutBinding loadingView, WebView webContainer) {
        super(root, 0, bindingComponent);
        this.toolbar = toolbar;
        this.webView = webView;
        this.loadingView = loadingView;
        this.webContainer = webContainer;
    }
}
