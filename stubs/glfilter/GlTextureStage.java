// Stand-in for the beauty/GL filter library's render stage (GL rendering library not available).
package glfilter;

import android.opengl.GLES20;

import java.util.LinkedHashMap;

/**
 * One stage of a texture pipeline: the texture target of each input slot, and the stages its
 * output feeds (stage to input slot).
 */
public class GlTextureStage {
    public final int[] textureTargets = {GLES20.GL_TEXTURE_2D};
    public boolean textureTargetsChanged;
    public final LinkedHashMap<GlTextureStage, Integer> outputs = new LinkedHashMap<>();
}
