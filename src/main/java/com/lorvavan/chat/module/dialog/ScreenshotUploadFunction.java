/*
 * Upload step applied to each ReportImage. It writes the image's bitmap to the external cache as a
 * JPEG and returns the upload call for that file.
 */
package com.lorvavan.chat.module.dialog;

import android.graphics.Bitmap;

import com.lorvavan.chat.App;
import com.lorvavan.chat.module.api.ApiHelper;
import com.lorvavan.chat.utility.ImageFileUtils;
import functions.ConsumerCallback;

import java.io.File;

public final class ScreenshotUploadFunction implements ConsumerCallback {

    @Override
    public final Object apply(Object o) throws Exception {
        ReportDialogFragment.ReportImage reportImage = (ReportDialogFragment.ReportImage) o;
        // A nanoTime-based name gives each saved image its own file in the cache directory.
        String processedPath = App.instance.getExternalCacheDir() + "/" + System.nanoTime() + ".png";
        Bitmap bitmap = reportImage.bitmap;
        ImageFileUtils.saveBitmap(Bitmap.CompressFormat.JPEG, bitmap, processedPath);
        return ApiHelper.uploadFile(new File(processedPath), null);
    }
}
