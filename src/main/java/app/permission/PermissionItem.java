/*
 * Describes one permission row: its title and icon resources, the permission strings it covers,
 * its two colors, and a granted flag that is set at construction and later updated by the dialogs.
 */
package app.permission;

import android.content.Context;

import com.lorvavan.chat.App;
import com.lorvavan.chat.utility.PermissionUtil;
import com.mumu.videochat.R;

public final class PermissionItem {
  /**
   * Both colors are resolved from App.context once per item.
   */
  public final int grantedColor = App.context.getResources().getColor(R.color.permission_granted);
  public boolean granted;
  public final int requestIconRes;
  public final String[] permissions;
  public final int requestColor = App.context.getResources().getColor(R.color.permission_request);
  public final int titleRes;

  public PermissionItem(int titleRes, int iconRes, String[] permissions) {
    this.titleRes = titleRes;
    this.requestIconRes = iconRes;
    this.permissions = permissions;
    this.granted = hasPermission(App.context);
  }

  /**
   * Returns true only when every permission is granted. After the first denial the && skips
   * further checks, any exception makes the result false, and an empty array yields true.
   */
  public final boolean hasPermission(Context context) {
    boolean allGranted = true;
    for (String str : this.permissions) {
      try {
        allGranted = allGranted && PermissionUtil.isGranted(context, str);
      } catch (Exception unused) {
        return false;
      }
    }
    return allGranted;
  }
}
