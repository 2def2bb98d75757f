/*
 * Groups runtime permissions that are requested together: camera with audio recording, and
 * external storage reads with writes.
 */
package app.config;

import android.Manifest;

public final class PermissionLists {

    public static final String[] cameraPermissions = new String[]{
            Manifest.permission.CAMERA,
            Manifest.permission.RECORD_AUDIO
    };
    public static final String[] storagePermissions = new String[]{
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE
    };

}
