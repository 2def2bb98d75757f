package com.lorvavan.chat.module.camera;

import android.graphics.Bitmap;
import android.net.Uri;

import com.lorvavan.chat.base.VideoChatActivity;
import com.lorvavan.chat.utility.ObjectCache;
import com.mumu.videochat.R;

import java.io.IOException;
import java.io.OutputStream;

import databinding.ImageCropLayoutBinding;

/**
 * Crops the photo CameraActivity captured (handed over in ObjectCache under "camera_bitmap_cache")
 * to its central square and writes it as a JPEG to "extra_output_uri". The result is RESULT_OK
 * once written; a missing photo or uri, or a failed write, cancels.
 */
public class ImageCropActivity extends VideoChatActivity<ImageCropLayoutBinding> {

    @Override
    protected int getLayoutId() {
        return R.layout.image_crop_layout;
    }

    @Override
    protected void init() {
        Bitmap bitmap = (Bitmap) ObjectCache.getInstance().cache.get("camera_bitmap_cache");
        Uri outputUri = getIntent().getParcelableExtra("extra_output_uri");
        int result = RESULT_CANCELED;
        if (bitmap != null && outputUri != null) {
            int size = Math.min(bitmap.getWidth(), bitmap.getHeight());
            Bitmap square = Bitmap.createBitmap(bitmap, (bitmap.getWidth() - size) / 2,
                    (bitmap.getHeight() - size) / 2, size, size);
            try (OutputStream out = getContentResolver().openOutputStream(outputUri)) {
                if (out != null && square.compress(Bitmap.CompressFormat.JPEG, 90, out)) {
                    result = RESULT_OK;
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        setResult(result);
        finish();
    }
}
