// Stands in for EasyPermissions' pub.devrel.easypermissions.PermissionRequest under the shortened
// name the app uses: the app calls its constructor directly, so toRequest() builds the real request
// through the library's Builder for the helper's host.
package permission;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import permissionhelper.PermissionHost;

public final class PermissionRequest {

    public final PermissionHost helper;
    public final String[] perms;
    public final int requestCode;
    public final String rationale;
    public final String positiveButtonText;
    public final String negativeButtonText;
    public final int theme;

    public PermissionRequest(PermissionHost helper, String[] perms, int requestCode, String rationale,
                             String positiveButtonText, String negativeButtonText, int theme) {
        this.helper = helper;
        this.perms = perms;
        this.requestCode = requestCode;
        this.rationale = rationale;
        this.positiveButtonText = positiveButtonText;
        this.negativeButtonText = negativeButtonText;
        this.theme = theme;
    }

    pub.devrel.easypermissions.PermissionRequest toRequest() {
        Object host = helper.helper.getHost();
        // A Fragment host gets the Fragment builder, and any other host is cast to Activity, so a
        // host of another type throws ClassCastException.
        pub.devrel.easypermissions.PermissionRequest.Builder builder = host instanceof Fragment
                ? new pub.devrel.easypermissions.PermissionRequest.Builder((Fragment) host, requestCode, perms)
                : new pub.devrel.easypermissions.PermissionRequest.Builder((Activity) host, requestCode, perms);
        return builder.setRationale(rationale)
                .setPositiveButtonText(positiveButtonText)
                .setNegativeButtonText(negativeButtonText)
                .setTheme(theme)
                .build();
    }
}
