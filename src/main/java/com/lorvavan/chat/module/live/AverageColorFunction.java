/*
 * Computes the average RGB color of a bitmap and returns it as a packed ARGB int with a fixed
 * alpha of 51, which is 20% of 255. Any failure yields 0.
 */
package com.lorvavan.chat.module.live;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.lorvavan.chat.App;
import com.lorvavan.chat.utility.DeviceInfo;

import functions.ConsumerCallback;

public final class AverageColorFunction implements ConsumerCallback {
    @Override
    public final Object apply(Object o) throws Exception {
        Bitmap resource = (Bitmap) o;
        int alpha = 51; // 20% opacity.
        try {
            // Downscaling to a 24 dp square first ties the cost of the pixel loop to screen
            // density instead of source size. Filtering blends neighbouring pixels, so the small
            // sample still reflects the whole image.
            Bitmap bitmap = Bitmap.createScaledBitmap(resource, DeviceInfo.dpToPxInContext(App.instance, 24),
                    DeviceInfo.dpToPxInContext(App.instance, 24), true);
            long redAccumulation = 0;
            long greenAccumulation = 0;
            long blueAccumulation = 0;
            long pixelCount = 0;
            for (int row = 0; row < bitmap.getHeight(); row++) {
                for (int col = 0; col < bitmap.getWidth(); col++) {
                    int pixel = bitmap.getPixel(col, row);
                    pixelCount++;
                    redAccumulation += Color.red(pixel);
                    greenAccumulation += Color.green(pixel);
                    blueAccumulation += Color.blue(pixel);
                }
            }
            // Integer division truncates: two pixels with red 200 and 101 give 301 / 2 = 150. An
            // empty bitmap would divide by zero, and the catch turns that into 0.
            int red = (int) (redAccumulation / pixelCount);
            int green = (int) (greenAccumulation / pixelCount);
            int blue = (int) (blueAccumulation / pixelCount);
            return Color.argb(alpha, red, green, blue);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Reached only after an exception; 0 is fully transparent black.
        return 0;
    }
}
