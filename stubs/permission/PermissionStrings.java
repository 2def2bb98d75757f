// Stands in for EasyPermissions' string resources (pub.devrel.easypermissions.R.string) under the
// shortened name the app uses.
package permission;

public final class PermissionStrings {

    public static final int rationale_ask = pub.devrel.easypermissions.R.string.rationale_ask;

    private PermissionStrings() {
    }
}
