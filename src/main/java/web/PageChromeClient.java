package web;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

/**
 * Hands a page's load progress to a ProgressCallback: the bar shows while loading and hides at 100.
 */
public class PageChromeClient extends WebChromeClient {

    public final ProgressCallback callback;

    public PageChromeClient(ProgressCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        super.onProgressChanged(view, newProgress);
        if (callback == null) {
            return;
        }
        callback.setProgressValue(newProgress);
        callback.setProgressVisibility(newProgress >= 100 ? View.GONE : View.VISIBLE);
    }
}
