// Stand-in for the beauty/GL filter library's GL helpers (GL rendering library not available).
package glutil;

import android.graphics.Bitmap;
import android.opengl.GLES20;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class GlUtils {

    private GlUtils() {
    }

    /**
     * Texture coordinates of a full-screen quad (bottom-left, bottom-right, top-left, top-right)
     * turned by rotation degrees (a multiple of 90) and optionally mirrored.
     */
    public static float[] textureCoordinates(int rotation, boolean flipHorizontal, boolean flipVertical) {
        float[] base = {0f, 0f, 1f, 0f, 0f, 1f, 1f, 1f};
        float[] out = new float[8];
        int turns = ((rotation % 360) + 360) % 360 / 90;
        for (int i = 0; i < 8; i += 2) {
            float x = base[i];
            float y = base[i + 1];
            for (int t = 0; t < turns; t++) {
                float nx = y;
                y = 1f - x;
                x = nx;
            }
            out[i] = flipHorizontal ? 1f - x : x;
            out[i + 1] = flipVertical ? 1f - y : y;
        }
        return out;
    }

    /**
     * Reads width x height RGBA pixels of the bound framebuffer (framebuffer -1 keeps the current
     * binding) into reuse, or a new bitmap when reuse is null.
     */
    public static Bitmap readBitmap(int framebuffer, int width, int height, Bitmap reuse) {
        if (framebuffer != -1) {
            GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, framebuffer);
        }
        ByteBuffer pixels = ByteBuffer.allocateDirect(width * height * 4).order(ByteOrder.nativeOrder());
        GLES20.glReadPixels(0, 0, width, height, GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE, pixels);
        Bitmap bitmap = reuse != null ? reuse : Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        pixels.rewind();
        bitmap.copyPixelsFromBuffer(pixels);
        return bitmap;
    }
}
