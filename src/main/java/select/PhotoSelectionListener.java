package select;

import android.Manifest;
import android.app.Activity;
import android.os.Build;

import androidx.core.app.ActivityCompat;

import com.lorvavan.chat.module.profile.FillAgeFragment;
import com.lorvavan.chat.ui.widgets.BottomSelectDialog;
import com.lorvavan.chat.utility.PermissionUtil;
import com.lorvavan.chat.utility.UIHelper;

/**
 * Fills the avatar sheet with one row per item: row 0 takes a photo, row 1 picks one from the
 * album. A missing permission is asked for with requestCode; the activity hears the answer.
 */
public final class PhotoSelectionListener implements BottomSelectDialog.SelectionHolder {

    public final int requestCode;
    public final String[] items;
    public final FillAgeFragment fragment;

    public PhotoSelectionListener(int requestCode, String[] items, FillAgeFragment fragment) {
        this.requestCode = requestCode;
        this.items = items;
        this.fragment = fragment;
    }

    @Override
    public void onCreate(BottomSelectDialog dialog) {
        for (int i = 0; i < items.length; i++) {
            final int position = i;
            dialog.addOptionView(items[i], view -> select(position));
        }
    }

    private void select(int position) {
        Activity activity = fragment.getActivity();
        if (activity == null) {
            return;
        }
        switch (position) {
            case 0:
                if (PermissionUtil.hasPermission(activity, Manifest.permission.CAMERA)) {
                    // Set before the capture returns; the activity's result handling reads it.
                    fragment.setPhotoFile(UIHelper.takePhoto(activity));
                } else {
                    ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.CAMERA}, requestCode);
                }
                break;
            case 1:
                if (Build.VERSION.SDK_INT >= 33) {
                    UIHelper.openPhotoSelector(activity);
                } else if (PermissionUtil.hasPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    UIHelper.getPhotoFromAlbum(activity);
                } else {
                    ActivityCompat.requestPermissions(activity,
                            new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, requestCode);
                }
                break;
        }
    }
}
