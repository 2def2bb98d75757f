/*
 * Exposes two JavaScript-callable methods to a web page. One logs analytics events with parameters
 * parsed from a compact string, and the other hands the page's fill result to the host activity.
 * destroy drops the host, so later result calls are ignored.
 */
package app.billing.fillinfo;

import android.text.TextUtils;
import android.webkit.JavascriptInterface;

import com.lorvavan.chat.module.billing.ui.userInfo.FillUserInfoActivity;

import java.util.HashMap;
import java.util.Map;

import app.analytics.AnalyticsEvents;

import params.EventParams;

import jsbridge.JsHandler;

public final class FillUserInfoJsBridge implements JsHandler {
    public FillUserInfoCallback host;

    public FillUserInfoJsBridge(FillUserInfoCallback host) {
        this.host = host;
    }

    @Override
    public final void destroy() {
        this.host = null;
    }

    @JavascriptInterface
    public void logEvent(final String eventName, final String eventParams) {
        Map<String, String> params = new HashMap<>();
        try {
            if (!TextUtils.isEmpty(eventParams)) {
                // Parameters arrive as key:value pairs joined by semicolons, so "a:1;b:2" gives
                // {a=1, b=2}; an item such as "c" or "c:1:2" is skipped because it does not split
                // into exactly two parts.
                String[] paramsArray = eventParams.split(";");
                if (paramsArray.length > 0) {
                    for (String paramsItem : paramsArray) {
                        String[] paramsItemArray = paramsItem.split(":");
                        if (paramsItemArray.length == 2) {
                            params.put(paramsItemArray[0], paramsItemArray[1]);
                        }
                    }
                }
            }
        } catch (Exception e) {

        }
        EventParams basicParams = AnalyticsEvents.createBaseParams();
        basicParams.putAll(params);
        AnalyticsEvents.getTracker().logEvent(eventName, basicParams);
    }

    @JavascriptInterface
    public void updateUserInfoResult(final boolean success, final String reason) {
        if (host != null) {
            FillUserInfoActivity activity = (FillUserInfoActivity) host;
            // JavaScript interface calls arrive off the main thread, so the view model update is
            // posted to the UI thread; the host must be a FillUserInfoActivity for this cast to
            // succeed.
            activity.runOnUiThread(new UpdatePaymentChannelsTask(activity, success, reason));
        }
    }
}
