package app.mainentry;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import com.lorvavan.chat.App;

import activity.ActivityConfig;
import app.databinding.WebPageBinding;
import pager.PagerJsBridge;
import web.PageChromeClient;
import web.PageViewClient;

/**
 * The result page overlay of a status-1 activity: a web page added into the mask container. It
 * is shown once per activity; closing it records that in the activity config.
 */
public final class ResultPageHelper {

    public final ActivityConfig activityConfig;
    public WebPageBinding binding;
    public ViewGroup container;
    public ResultPageCallback callback;
    public ResultPageCloseCallback closeCallback;
    public PagerJsBridge jsInteractive;
    public PageViewClient webClient;
    public PageChromeClient chromeClient;
    public ResultPageLifecycleCallbacks lifecycleCallbacks;

    public ResultPageHelper(ActivityConfig activityConfig) {
        this.activityConfig = activityConfig;
    }

    /** Removes the overlay and its web page, and marks the result page as shown. */
    public void close() {
        if (lifecycleCallbacks != null) {
            App.instance.unregisterActivityLifecycleCallbacks(lifecycleCallbacks);
            lifecycleCallbacks = null;
        }
        if (jsInteractive != null) {
            jsInteractive.destroy();
            jsInteractive = null;
        }
        WebPageBinding page = binding;
        binding = null;
        if (page != null) {
            View root = page.getRoot();
            ViewParent parent = root.getParent();
            if (parent instanceof ViewGroup) {
                ((ViewGroup) parent).removeView(root);
            }
            page.webView.destroy();
        }
        activityConfig.showBalanceEntry = true;
        ActivityConfig.save(activityConfig);
        if (closeCallback != null) {
            closeCallback.onClosed();
        }
        if (callback != null) {
            callback.onDismiss();
        }
    }
}
