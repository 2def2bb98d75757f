package web;

import android.annotation.SuppressLint;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.util.Map;

/**
 * Prepares a WebView for the app's pages: script and DOM storage on, the given script interfaces
 * added under their names, and the given clients set.
 */
public final class WebViewSetup {

    private WebViewSetup() {
    }

    @SuppressLint({"SetJavaScriptEnabled", "JavascriptInterface"})
    public static void setup(WebView webView, Map<String, Object> interfaces, WebChromeClient chromeClient,
                             WebViewClient webClient) {
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        if (interfaces != null) {
            for (Map.Entry<String, Object> entry : interfaces.entrySet()) {
                webView.addJavascriptInterface(entry.getValue(), entry.getKey());
            }
        }
        if (chromeClient != null) {
            webView.setWebChromeClient(chromeClient);
        }
        if (webClient != null) {
            webView.setWebViewClient(webClient);
        }
    }
}
