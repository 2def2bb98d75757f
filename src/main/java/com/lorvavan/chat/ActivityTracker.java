/*
 * Keeps the class name of the most recently resumed activity in a shared static field, and clears
 * it only when that same activity pauses. The other lifecycle callbacks do nothing.
 */
package com.lorvavan.chat;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.lorvavan.chat.utility.UIHelper;

/**
 * Keeps track of the activity in the foreground (UIHelper.getForegroundActivity()).
 */
public final class ActivityTracker implements Application.ActivityLifecycleCallbacks {

    public final App app;

    public ActivityTracker(App app) {
        this.app = app;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
        // Each resume overwrites the field, so the last activity to resume wins.
        UIHelper.ActivityTracker.foregroundActivity = activity.getClass().getName();
    }

    @Override
    public void onActivityPaused(Activity activity) {
        // The name check stops a late pause of an older activity from clearing the entry of one
        // that has already resumed.
        if (activity.getClass().getName().equals(UIHelper.ActivityTracker.foregroundActivity)) {
            UIHelper.ActivityTracker.foregroundActivity = null;
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
