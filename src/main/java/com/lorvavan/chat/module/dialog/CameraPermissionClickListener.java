/*
 * Handles the camera button of the permission popup: it logs a click event, then asks for the
 * camera permission through PermissionHelper, passing the rationale, OK and Cancel texts the
 * helper needs if it must explain the request first.
 */
package com.lorvavan.chat.module.dialog;

import android.app.Activity;
import android.view.View;

import app.analytics.AnalyticsEvents;
import permission.PermissionHelper;
import permission.PermissionRequest;
import permissionhelper.PermissionHost;

public final class CameraPermissionClickListener implements View.OnClickListener {
    public final PermissionHolder holder;

    public CameraPermissionClickListener(PermissionHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        AnalyticsEvents.trackEvent("event_home_page_permission_click");

        // The cast throws ClassCastException unless the holder's context is an Activity.
        Activity activity = (Activity) holder.context;
        String[] perms = new String[]{"android.permission.CAMERA"};
        PermissionHost helper = PermissionHost.newInstance(activity);
        // The rationale text comes from the permissions library's own string resources, while the
        // two button texts come from the platform.
        String mRationale = helper.getContext().getString(pub.devrel.easypermissions.R.string.rationale_ask);
        String mPositiveButtonText = helper.getContext().getString(android.R.string.ok);
        String mNegativeButtonText = helper.getContext().getString(android.R.string.cancel);
        // Request code 0 is the value the permission result callback will see for this request.
        int mRequestCode = 0;
        PermissionHelper.requestPermissions(new PermissionRequest(helper, perms, mRequestCode, mRationale, mPositiveButtonText, mNegativeButtonText, -1));
    }
}
