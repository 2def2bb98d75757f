/*
 * Image and asset file helpers. One reads a bundled JSON asset into a string. One draws a
 * timestamp and optional location text onto a fixed-size copy of a bitmap and writes it as WEBP.
 * One writes any bitmap to a path at full quality. Failures are printed and reported as null,
 * false or simply a missing file rather than thrown.
 */
package com.lorvavan.chat.utility;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextUtils;

import com.lorvavan.chat.App;

import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public final class ImageFileUtils {

    /**
     * Reads assets/bi_default.json as UTF-8 and returns its text, or null when opening or reading
     * throws IOException.
     */
    public static String readAssetJson(App context) {
        BufferedReader reader = null;
        try {
            reader = new BufferedReader(
                    new InputStreamReader(context.getAssets().open("bi_default.json"), "UTF-8"));
            String line = "";
            StringBuilder sb = new StringBuilder();
            while ((line = reader.readLine()) != null) {
                // readLine strips line breaks and none are re-added, so the returned JSON is one
                // line; this is harmless for JSON but changes any multi-line string values.
                sb.append(line);
            }
            return sb.toString();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return null;
    }

    //加水印并保存
    public static void saveWatermarkedBitmap(String imagePath, Bitmap bitmap, int compressQuality, String locationInfo) {
        // The output is always 480x640 regardless of the source size, and the source is drawn
        // unscaled at the top-left, so any part of a larger source beyond 480x640 is cut off.
        Bitmap resultBitmap = Bitmap.createBitmap(480, 640, Bitmap.Config.RGB_565);

        Canvas canvas = new Canvas(resultBitmap);
        canvas.drawBitmap(bitmap, 0, 0, null);

        //以下为加水印部分
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DEV_KERN_TEXT_FLAG);
        paint.setTextSize(20);
        paint.setTypeface(Typeface.DEFAULT_BOLD);
        paint.setColor(Color.RED);

        // id
        String id = DeviceInfo.cachedSignatureMd5;
        // 时间
        long offset = (long) (5.5 * 60 * 60 * 1000);
        Date date = new Date(System.currentTimeMillis() + offset);
        // Locale.US keeps the digits and separators ASCII whatever the device locale, giving text
        // such as 03-07-2024 17:30:00.
        DateFormat formatter = new SimpleDateFormat("MM-dd-yyyy HH:mm:ss", Locale.US);
        try {
            formatter.setTimeZone(TimeZone.getTimeZone("UTC"));
        } catch (Exception e) {
            formatter.setTimeZone(TimeZone.getTimeZone("GMT"));
        }
        String time = formatter.format(date);

        // The timestamp sits near the bottom edge (y 600 of 640) and the location text near the
        // top (y 40), both 30 px from the left.
        canvas.drawText(time, 30, 600, paint);

        if (!TextUtils.isEmpty(locationInfo)) {
            canvas.drawText(locationInfo, 30, 40, paint);
        }

        canvas.save();
        canvas.restore();

        // The caller's bitmap is recycled here, after it has been copied onto the canvas, so the
        // caller must not draw or reuse it after this call returns.
        if (bitmap != null && !bitmap.isRecycled()) {
            bitmap.recycle();
        }

        // save file
        Bitmap.CompressFormat format = Bitmap.CompressFormat.WEBP;
        File file = new File(imagePath);
        file.getParentFile().mkdirs();

        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(file);
            resultBitmap.compress(format, compressQuality, fos);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } finally {
            // The result bitmap is recycled even when the file could not be opened, so nothing
            // holds its pixels after this method.
            IoUtils.closeQuietly(fos);
            if (resultBitmap != null
                    && !resultBitmap.isRecycled()) {
                resultBitmap.recycle();
            }
        }
    }

    /**
     * Replaces any existing file at path, creates missing parent folders and writes the bitmap at
     * quality 100. It returns true only if every step completes; any exception, for example from
     * an unwritable folder, is printed and gives false.
     */
    public static boolean saveBitmap(Bitmap.CompressFormat format, Bitmap bitmap, String path) {
        File file = new File(path);
        try {
            if (file.exists()) {
                file.delete();
            }
            if (!file.getParentFile().exists()) {
                file.getParentFile().mkdirs();
            }
            if (!file.exists()) {
                file.createNewFile();
            }
            BufferedOutputStream out = new BufferedOutputStream(new FileOutputStream(file));
            try {
                bitmap.compress(format, 100, out);
                out.flush();
            } finally {
                out.close();
            }
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

}
