/*
 * Exposes methods to page JavaScript through @JavascriptInterface, and each navigation or close
 * call is passed to the PagerCallback if one is set. logEvent parses a compact parameter string,
 * sends an analytics event and then notifies the callback. After destroy the forwarding calls do
 * nothing, but logEvent still sends its event.
 */
package pager;

import android.text.TextUtils;
import android.webkit.JavascriptInterface;

import java.util.HashMap;
import java.util.Map;

import app.analytics.AnalyticsEvents;
import params.EventParams;
import web.JsInterface;

public final class PagerJsBridge implements JsInterface {
    /**
     * WebView calls the bridge methods on a background thread, so the callback runs there as well.
     */
    public PagerCallback callback;

    public PagerJsBridge(PagerCallback callback) {
        this.callback = callback;
    }

    @JavascriptInterface
    public void enterEventDetails(String eventName) {
        // Reads the field once, so a concurrent destroy cannot null it between the check and the
        // call.
        PagerCallback callback = this.callback;
        if (callback != null) {
            callback.enterEventDetails(eventName);
        }
    }

    @JavascriptInterface
    public void jumpPersonDetail(String userId) {
        PagerCallback callback = this.callback;
        if (callback != null) {
            callback.jumpPersonDetail(userId);
        }
    }

    @JavascriptInterface
    public void logEvent(String name, String params) {
        Map<String, Object> map = new HashMap<>();
        try {
            // params come as "key:value" pairs separated by ';'
            if (!TextUtils.isEmpty(params)) {
                // For example, "a:1;b:2" gives {a=1, b=2}. Values stay strings, and a repeated key
                // keeps its last value.
                String[] split = params.split(";");
                if (split.length > 0) {
                    for (String str : split) {
                        String[] split2 = str.split(":");
                        // Pieces without exactly two parts are dropped. "t:12:30" is skipped, and
                        // so is "a:" because split drops the trailing empty part; ":b" gives an
                        // empty key.
                        if (split2.length == 2) {
                            map.put(split2[0], split2[1]);
                        }
                    }
                }
            }
        } catch (Exception unused) {
        }
        // The event is still sent when parsing fails or finds nothing, with only the base params
        // in that case.
        EventParams params2 = AnalyticsEvents.createBaseParams();
        params2.putAll(map);
        AnalyticsEvents.sendEvent(name, params2);
        PagerCallback callback = this.callback;
        if (callback != null) {
            callback.onEventLogged();
        }
    }

    @JavascriptInterface
    public void jumpOnlineUser() {
        PagerCallback callback = this.callback;
        if (callback != null) {
            callback.jumpOnlineUser();
        }
    }

    @JavascriptInterface
    public void jumpMain() {
        PagerCallback callback = this.callback;
        if (callback != null) {
            callback.jumpMain();
        }
    }

    @JavascriptInterface
    public void closePager() {
        PagerCallback callback = this.callback;
        if (callback != null) {
            callback.close();
        }
    }

    @JavascriptInterface
    public void loadError() {
        PagerCallback callback = this.callback;
        if (callback != null) {
            callback.onLoadError();
        }
    }

    @Override
    public final void destroy() {
        this.callback = null;
    }
}
