/*
 * Compresses one image file into a smaller JPEG at a target file. The constructor reads only the
 * image bounds and, for .jpg or .jpeg paths, the EXIF data. compress picks a sample size from the
 * aspect ratio and long side, decodes, rotates by the EXIF orientation, encodes at quality 60 and
 * writes the bytes to file. It also rounds the width and height fields up to even numbers.
 */
package image.compress;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.text.TextUtils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

public final class ImageCompressor {

    public final File file;

    public final String path;

    public int width;
    public int height;

    public ExifInterface exif;

    public ImageCompressor(File file, String path) throws IOException {
        ArrayList formats = ImageChecker.formats;
        boolean isJPEG = false;
        if (!TextUtils.isEmpty(path)) {
            // The extension is the text from the last dot, lowercased. photo.JPG gives .jpg, and a
            // path without a dot gives no extension, so no EXIF is read.
            String name = path.lastIndexOf(".") < 0 ? "" : path.substring(path.lastIndexOf("."), path.length()).toLowerCase();
            if (name.contains("jpg") || name.contains("jpeg")) {
                isJPEG = true;
            }
        }

        if (isJPEG) {
            exif = new ExifInterface(path);
        }

        this.file = file;
        this.path = path;

        final BitmapFactory.Options options = new BitmapFactory.Options();
        // Bounds-only decode: no bitmap is allocated, and only outWidth and outHeight are filled.
        options.inJustDecodeBounds = true;
        options.inSampleSize = 1;

        BitmapFactory.decodeFile(path, options);
        width = options.outWidth;
        height = options.outHeight;
    }

    public File compress() throws IOException {
        final BitmapFactory.Options options = new BitmapFactory.Options();

        // Odd sizes are rounded up, so 1081 becomes 1082.
        if (this.width % 2 == 1) {
            this.width += 1;
        }
        if (this.height % 2 == 1) {
            this.height += 1;
        }
        int thumbWidth = this.width % 2 == 1 ? this.width + 1 : this.width;
        int thumbHeight = this.height % 2 == 1 ? this.height + 1 : this.height;


        int scale = 1;
        int longSide = Math.max(thumbWidth, thumbHeight);
        int shortSide = Math.min(thumbWidth, thumbHeight);
        float scaleValue = ((float) shortSide / longSide);
        // Near-square images (short/long above 0.5625) are reduced only from a long side of 1664,
        // so 3000x4000 gives 2. Ratios from 0.5625 down to just over 0.5 use long/1280, so
        // 1080x1920 gives 1. Narrower images use ceil(long*ratio/1280), which is the short side
        // over 1280, so 2000x8000 gives 2.
        if (scaleValue <= 1 && scaleValue > 0.5625) {
            if (longSide >= 1664) {
                if (longSide < 4990) {
                    scale = 2;
                } else if (longSide > 4990 && longSide < 10240) {
                    scale = 4;
                } else {
                    // A long side of exactly 4990, or 10240 and above, falls here; 12800 gives 10.
                    scale = longSide / 1280 == 0 ? 1 : longSide / 1280;
                }
            }
        } else if ((double) scaleValue <= 0.5625 && (double) scaleValue > 0.5) {
            scale = longSide / 1280 == 0 ? 1 : longSide / 1280;
        } else {
            scale = (int) Math.ceil(longSide / (1280d / scaleValue));
        }
        options.inSampleSize = scale;
        Bitmap bm = BitmapFactory.decodeFile(path, options);
        // Null when the file cannot be decoded, and nothing is written then.
        if (bm == null) {
            return null;
        }

        final ByteArrayOutputStream stream = new ByteArrayOutputStream();
        if (exif != null) {
            Matrix matrix = new Matrix();
            int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
            int rotation = 0;
            // Orientations other than the three rotations leave the angle at 0.
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    rotation = 90;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    rotation = 180;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    rotation = 270;
                    break;
            }
            matrix.postRotate(rotation);
            bm = Bitmap.createBitmap(bm, 0, 0, bm.getWidth(), bm.getHeight(), matrix, true);
        }

        // Always written as JPEG at quality 60, whatever the input format.
        bm.compress(Bitmap.CompressFormat.JPEG, 60, stream);
        bm.recycle();

        // Replaces any existing content of the target file.
        FileOutputStream fos = new FileOutputStream(file);
        fos.write(stream.toByteArray());
        fos.flush();
        fos.close();
        stream.close();

        return file;
    }
}
