package permissionhelper;

import android.app.Activity;
import android.content.Context;

import pub.devrel.easypermissions.helper.PermissionHelper;

/**
 * Stands in for EasyPermissions' pub.devrel.easypermissions.helper.PermissionHelper under the name
 * the app uses; each member hands on to the real helper.
 */
public final class PermissionHost {

    public final PermissionHelper<?> helper;

    private PermissionHost(PermissionHelper<?> helper) {
        this.helper = helper;
    }

    public static PermissionHost newInstance(Activity activity) {
        return new PermissionHost(PermissionHelper.newInstance(activity));
    }

    public Context getContext() {
        return helper.getContext();
    }
}
