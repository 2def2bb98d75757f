package web;

import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.lorvavan.chat.module.guide.GuideFilterActivity;

/**
 * Web client of the guide page: the loading animation shows while the page loads, and a failed
 * main-page load tells the guide screen (message 10040), which goes on to Home.
 */
public final class GuideWebViewClient extends WebViewClient {

    public final GuideFilterActivity activity;

    public GuideWebViewClient(GuideFilterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageStarted(WebView view, String url, android.graphics.Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        activity.showLoading();
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        activity.hideLoading();
    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        super.onReceivedError(view, request, error);
        if (request.isForMainFrame() && activity.uiHandler != null) {
            activity.uiHandler.removeMessages(10030);
            activity.uiHandler.sendEmptyMessage(10040);
        }
    }
}
