// Stand-in for the GL filter library's GL helpers (GL rendering library not available).
package opengl;

import android.opengl.GLES20;

import logging.Logger;

public final class GlUtil {
    public static final Logger logger = new Logger("GlUtil");

    private GlUtil() {
    }

    public static void deleteTexture(int textureId) {
        GLES20.glDeleteTextures(1, new int[] {textureId}, 0);
    }
}
