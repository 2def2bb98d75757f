/*
 * Second step of the screenshot report. It takes the collected upload results and copies each url
 * onto the selected image at the same index. It then serializes the images with Gson and returns
 * the report request carrying that JSON and an empty target.
 */
package com.lorvavan.chat.module.dialog;

import com.google.gson.Gson;

import functions.ConsumerCallback;
import app.net.DataSourceHolder;
import core.UploadResult;

import java.util.List;

public final class ReportSubmitFunction implements ConsumerCallback {

    public final ReportDialogFragment dialog;
    public final String reason;

    public ReportSubmitFunction(ReportDialogFragment dialog, String reason) {
        this.dialog = dialog;
        this.reason = reason;
    }

    @Override
    public final Object apply(Object o) throws Exception {
        List results = (List) o;

        for (int i = 0; i < results.size(); i++) {
            UploadResult uploadResult = (UploadResult) results.get(i);
            // Results beyond the number of images are ignored; 3 results for 2 images set only two
            // urls.
            if (i < dialog.selectedImages.size()) {
                dialog.selectedImages.get(i).uploadedUrl = uploadResult.url;
            }
        }

        String photos = new Gson().toJson(dialog.selectedImages);
        return DataSourceHolder.getReportService().reportYou("",
                dialog.selectedReport.reportType,
                reason,
                photos);
    }
}
