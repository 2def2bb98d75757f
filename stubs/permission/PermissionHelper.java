// Stands in for EasyPermissions (pub.devrel:easypermissions) under the shortened name the app uses;
// each member hands on to the real library. PermissionCallback is the app's form of
// EasyPermissions.PermissionCallbacks: granted permissions arrive as an ArrayList, and denied ones
// ask the screen to show its rationale.
package permission;

import android.content.Context;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;

public final class PermissionHelper {

    public interface PermissionCallback {

        void onPermissionsGranted(ArrayList<String> permissions);

        default void showPermissionRationale(List<String> permissions) {
        }
    }

    private PermissionHelper() {
    }

    public static boolean hasPermission(Context context, String permission) {
        return EasyPermissions.hasPermissions(context, permission);
    }

    public static boolean hasPermissions(Context context, String[] permissions) {
        return EasyPermissions.hasPermissions(context, permissions);
    }

    public static void requestPermissions(Fragment host, String rationale, int requestCode, String[] permissions) {
        EasyPermissions.requestPermissions(host, rationale, requestCode, permissions);
    }

    public static void requestPermissions(PermissionRequest request) {
        EasyPermissions.requestPermissions(request.toRequest());
    }

    public static void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults,
                                                  final PermissionCallback callback) {
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults,
                new EasyPermissions.PermissionCallbacks() {
                    @Override
                    public void onPermissionsGranted(int code, List<String> perms) {
                        // The library's list is copied into a new ArrayList, the form the app's
                        // callback takes.
                        callback.onPermissionsGranted(new ArrayList<>(perms));
                    }

                    @Override
                    public void onPermissionsDenied(int code, List<String> perms) {
                        // Denied permissions go to showPermissionRationale, which does nothing
                        // unless the callback overrides it.
                        callback.showPermissionRationale(perms);
                    }

                    // Left empty: results reach the app only through the two methods above.
                    @Override
                    public void onRequestPermissionsResult(int code, String[] p, int[] r) {
                    }
                });
    }
}
