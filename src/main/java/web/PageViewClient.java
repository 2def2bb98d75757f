/*
 * Forwards a WebView's page start and finish, each with its url, and its load errors to one
 * Listener, after the WebViewClient's own handling in each callback.
 */
package web;

import android.graphics.Bitmap;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Reports a page's start, finish and main-frame load errors to its listener.
 */
public class PageViewClient extends WebViewClient {

    public interface Listener {
        void onPageStarted(String url);

        void onPageFinished(String url);

        void onLoadError();
    }

    /**
     * Never checked for null: every callback calls it directly, so a null listener throws on the
     * first page event.
     */
    public final Listener listener;

    public PageViewClient(Listener listener) {
        this.listener = listener;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        listener.onPageStarted(url);
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        listener.onPageFinished(url);
    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        super.onReceivedError(view, request, error);
        // Errors of images, scripts or frames inside the page are dropped; only a failure of the
        // page itself reaches onLoadError.
        if (request.isForMainFrame()) {
            listener.onLoadError();
        }
    }
}
