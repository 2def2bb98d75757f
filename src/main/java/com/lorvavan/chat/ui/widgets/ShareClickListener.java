/*
 * Handles the share dialog's cancel and share-app clicks. A tapped item's tag is an index into two
 * parallel string arrays, one of package names and one of display names. If the package is
 * installed, the dialog is dismissed and a PNG in the external cache is shared to that app. The
 * PNG is written from a bundled drawable the first time it is needed. If the app is missing, a
 * toast names it instead.
 */
package com.lorvavan.chat.ui.widgets;

import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.Toast;

import com.mumu.videochat.R;

import app.net.DataSourceHolder;
import io.reactivex.Observable;
import io.reactivex.Observer;

import java.io.File;
import java.io.FileOutputStream;

public final class ShareClickListener implements ShareDialog.ItemModel {
    public final ShareDialog dialog;

    public ShareClickListener(ShareDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onCancel() {
        dialog.dismissDialog();
    }

    @Override
    public void onShareClick(View item) {
        String[] packNames = item.getResources().getStringArray(R.array.share_apps);
        String[] packNamesShow = item.getResources().getStringArray(R.array.share_app_names);
        // The tag must be a String holding a valid index into both arrays; a non-numeric tag
        // throws NumberFormatException and an index past either array throws
        // ArrayIndexOutOfBoundsException.
        int idx = Integer.parseInt((String) item.getTag());
        String packName = packNames[idx];
        String shorName = packNamesShow[idx];

        androidx.activity.h_2.q("channel", shorName, "event_me_share_click");

        PackageInfo packageInfo = null;
        try {
            // getPackageInfo throws when the package is not installed; that exception is
            // swallowed, so packageInfo staying null is the only not-installed signal.
            packageInfo = dialog.context.getPackageManager().getPackageInfo(packName, 0);
        } catch (Exception e) {
            // treated as not installed
        }

        if (packageInfo != null) {
            dialog.dismissDialog();
            File shareFile = new File(dialog.context.getExternalCacheDir(), "share_img.png");
            // The cached file is reused across shares, so the drawable is encoded only when no
            // copy exists yet.
            if (shareFile.exists()) {
                ShareDialog.shareImage(dialog, packName, shareFile);
            } else {
                DataSourceHolder.execute(new Observable<File>() {
                    @Override
                    public final void subscribeActual(Observer<? super File> observer) {
                        File file = shareFile;
                        try {
                            Bitmap bitmap = ((BitmapDrawable) dialog.context.getResources().getDrawable(R.drawable.share)).getBitmap();
                            try (FileOutputStream fOut = new FileOutputStream(file)) {
                                // PNG is lossless, so the quality value of 100 has no effect on
                                // the output.
                                bitmap.compress(Bitmap.CompressFormat.PNG, 100, fOut);
                            }
                            ShareDialog.shareImage(dialog, packName, file);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
            }
        } else {
            Toast.makeText(dialog.context, dialog.context.getString(R.string.share_app_not_found, shorName), Toast.LENGTH_SHORT).show();
        }
    }
}
