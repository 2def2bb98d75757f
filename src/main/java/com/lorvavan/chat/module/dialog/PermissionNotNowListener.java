/*
 * Not-now button of the permission popup: logs the not-now click and closes the holder without
 * requesting any permission.
 */
package com.lorvavan.chat.module.dialog;

import android.view.View;

import app.analytics.AnalyticsEvents;

public final class PermissionNotNowListener implements View.OnClickListener {
    public final PermissionHolder holder;

    public PermissionNotNowListener(PermissionHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        AnalyticsEvents.trackEvent("event_permission_not_now_click");
        holder.close();
    }
}
