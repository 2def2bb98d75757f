// Stand-in for the beauty/GL filter library's camera-texture renderer (GL rendering library not available).
package glfilter;

import java.nio.FloatBuffer;

import app.gl.FramebufferTarget;
import app.gl.TextureTarget;

/**
 * Draws one camera texture, sampled through textureMatrix, into an output framebuffer. The
 * stand-in keeps the settings and draws nothing, so the output keeps its contents.
 */
public class SimpleCameraRenderer {
    public float[] textureMatrix;
    public FloatBuffer textureCoordinates;
    public final TextureTarget[] inputs = new TextureTarget[1];
    public FramebufferTarget output;

    public void init() {
    }

    public void setTextureCoordinates(FloatBuffer coordinates) {
        textureCoordinates = coordinates;
    }

    public void setInputTexture(int slot, TextureTarget texture) {
        inputs[slot] = texture;
    }

    public void setUniformMatrix(float[] matrix, String name) {
        textureMatrix = matrix;
    }

    public void setOutput(FramebufferTarget target) {
        output = target;
    }

    public void draw() {
    }
}
