// Stand-in for the GL filter library's GL helpers (GL rendering library not available); hands on to glutil.GlUtils.
package egl;

public final class GlUtils {
    private GlUtils() {
    }

    /** Texture coordinates of a full-screen quad turned by rotation degrees and optionally mirrored. */
    public static float[] createVertices(int rotation, boolean flipHorizontal, boolean flipVertical) {
        return glutil.GlUtils.textureCoordinates(rotation, flipHorizontal, flipVertical);
    }
}
