package jsinterface;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;

import jsbridge.JsHandler;
import params.EventParams;
import webevent.WebEvent;

/**
 * The page's general handler ("jsInteractive"). Its methods run on the WebView's bridge thread;
 * the listener or callback hears them on the UI thread (closePage is the callback's to post), and
 * not at all after destroy().
 */
public class JsInteractive implements JsHandler {
    private final Handler handler = new Handler(Looper.getMainLooper());
    public JsInteractionListener listener;
    public JsCallback callback;

    public JsInteractive(JsInteractionListener listener) {
        this.listener = listener;
    }

    public JsInteractive(JsCallback callback) {
        this.callback = callback;
    }

    /** The url the screen keeps for the page ("" when none). */
    @JavascriptInterface
    public String getPageUrl() {
        JsCallback host = callback;
        String url = host == null ? null : host.getPageUrl();
        return url == null ? "" : url;
    }

    @JavascriptInterface
    public void closePage() {
        if (callback != null) {
            callback.closePage();
        }
    }

    /** params as for callback(). */
    @JavascriptInterface
    public void openCustomerService(final String rechargeId, final String params) {
        final EventParams<String, String> eventParams = parseParams(params);
        handler.post(() -> {
            if (callback != null) {
                callback.openCustomerService(rechargeId, eventParams);
            }
        });
    }

    @JavascriptInterface
    public void postEvent(final String name, final String data) {
        handler.post(() -> {
            if (listener != null) {
                listener.onWebEvent(new WebEvent(name, data));
            }
        });
    }

    /** params is "k1:v1;k2:v2"; entries that are not one key and one value are dropped. */
    @JavascriptInterface
    public void callback(final String action, final String params) {
        final EventParams<String, String> eventParams = parseParams(params);
        handler.post(() -> {
            if (listener != null) {
                listener.onJsCallback(action, eventParams);
            }
        });
    }

    private static EventParams<String, String> parseParams(String params) {
        EventParams<String, String> eventParams = new EventParams<>();
        if (!TextUtils.isEmpty(params)) {
            for (String item : params.split(";")) {
                String[] pair = item.split(":");
                if (pair.length == 2) {
                    eventParams.put(pair[0], pair[1]);
                }
            }
        }
        return eventParams;
    }

    @Override
    public void destroy() {
        listener = null;
        callback = null;
        handler.removeCallbacksAndMessages(null);
    }
}
