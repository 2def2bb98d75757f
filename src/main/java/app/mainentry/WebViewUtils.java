package app.mainentry;

import android.webkit.WebView;

/**
 * Web page helpers of the activity entry's result page.
 */
public final class WebViewUtils {

    private WebViewUtils() {
    }

    /** Told when the page the entry opened has been dismissed. */
    public interface DismissListener {
        void onDismiss();
    }

    public static void loadUrl(WebView webView, String url) {
        webView.loadUrl(url);
    }
}
