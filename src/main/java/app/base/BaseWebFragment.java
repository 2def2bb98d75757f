package app.base;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.fragment.app.Fragment;

/**
 * A fragment that is one WebView showing the page of its "url" argument, with JavaScript on and
 * the subclass's bridge object (createJsInterface) exposed to the page as "android".
 */
public abstract class BaseWebFragment extends Fragment {

    public WebView webView;

    /** The object the page's JavaScript reaches as window.android; null for none. */
    public abstract Object createJsInterface();

    @SuppressLint({"SetJavaScriptEnabled", "JavascriptInterface"})
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        webView = new WebView(inflater.getContext());
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        webView.setWebViewClient(new WebViewClient());
        Object jsInterface = createJsInterface();
        if (jsInterface != null) {
            webView.addJavascriptInterface(jsInterface, "android");
        }
        String url = getArguments() == null ? null : getArguments().getString("url");
        if (url != null) {
            webView.loadUrl(url);
        }
        return webView;
    }

    @Override
    public void onDestroyView() {
        if (webView != null) {
            webView.stopLoading();
            webView.destroy();
            webView = null;
        }
        super.onDestroyView();
    }
}
