// Stand-in for the GL filter library's filter base (GL rendering library not available): a named stage that
// keeps its texture coordinates.
package filter;

import java.nio.FloatBuffer;

public class GpuImageFilterBase {
    public String name;
    public FloatBuffer textureBuffer;

    public void setTextureBuffer(FloatBuffer textureBuffer) {
        this.textureBuffer = textureBuffer;
    }
}
