package jsbridge;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.lorvavan.chat.utility.DeviceInfo;
import com.lorvavan.chat.utility.LocaleSetter;

import java.util.Map;

import response.ErrorResponse;
import session.SessionManager;

/** Sets up a WebView for a page that talks to the app through named JavaScript handlers. */
public final class JsBridge {

    private JsBridge() {
    }

    /**
     * Turns JavaScript on, exposes each handler under its key, and reports the main frame's loads
     * to task (which may be null). chromeClient may be null.
     */
    @SuppressLint({"SetJavaScriptEnabled", "JavascriptInterface", "AddJavascriptInterface"})
    public static void attach(WebView webView, Map<String, ?> handlers, WebChromeClient chromeClient, final JsTimeoutTask task) {
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        for (Map.Entry<String, ?> entry : handlers.entrySet()) {
            webView.addJavascriptInterface(entry.getValue(), entry.getKey());
        }
        if (chromeClient != null) {
            webView.setWebChromeClient(chromeClient);
        }
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                if (task != null) {
                    task.onPageStarted(url);
                }
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                if (task != null) {
                    task.onPageFinished(url);
                }
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                if (task != null && request.isForMainFrame()) {
                    task.onError(new ErrorResponse(error.getErrorCode(), String.valueOf(error.getDescription()),
                            String.valueOf(request.getUrl())));
                }
            }
        });
    }

    /** The page url with what the app's pages are told: platform, user, language and country. */
    public static String buildUrl(String url) {
        return url + (url.contains("?") ? "&" : "?") + "plat=android&jid=" + SessionManager.getCurrentJid()
                + "&lang=" + LocaleSetter.getInstance().getLocale().getLanguage()
                + "&country=" + DeviceInfo.getRegionCountry();
    }
}
