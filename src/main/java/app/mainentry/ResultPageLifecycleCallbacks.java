/*
 * Gets every activity's lifecycle, being an application callback, and acts only for the activity
 * whose window holds helper's current page, found through isHost. Resume and pause are forwarded
 * to that page's WebView, and destruction calls helper.close, which also unregisters this
 * callback. Once helper.binding is null no activity counts as host, so any call after closing does
 * nothing.
 */
package app.mainentry;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.view.View;

import com.lorvavan.chat.utility.UIHelper;

import app.databinding.WebPageBinding;

/**
 * Follows the activity that holds the result page: its web page pauses and resumes with it, and
 * the overlay is closed when that activity is destroyed.
 */
public final class ResultPageLifecycleCallbacks implements Application.ActivityLifecycleCallbacks {

    public final ResultPageHelper helper;

    public ResultPageLifecycleCallbacks(ResultPageHelper helper) {
        this.helper = helper;
    }

    /**
     * Compares the activity that UIHelper finds for the overlay's root view with the given one.
     * The result is false when no page is shown.
     */
    private boolean isHost(Activity activity) {
        WebPageBinding binding = helper.binding;
        if (binding == null) {
            return false;
        }
        View root = binding.getRoot();
        return UIHelper.getActivityFromView(root) == activity;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        if (isHost(activity)) {
            // isHost has just checked that helper.binding is not null, and these calls run on the
            // main thread, so it is read again without another check.
            helper.binding.webView.onResume();
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {
        if (isHost(activity)) {
            helper.binding.webView.onPause();
        }
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        if (isHost(activity)) {
            // Closing on destroy removes and destroys the WebView and saves showBalanceEntry, so
            // the page does not outlive its activity.
            helper.close();
        }
    }

    /**
     * No work is needed in the remaining lifecycle steps.
     */
    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }
}
