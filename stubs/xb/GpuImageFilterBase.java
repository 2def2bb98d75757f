// Stand-in for the beauty/GL filter library's shader filter base (GL rendering library not available).
package xb;

import android.opengl.GLES20;

import java.util.HashMap;

import glfilter.GlTextureStage;
import shader.ShaderUniform;

/**
 * A stage drawn with one vertex/fragment shader pair; named uniforms are kept with their values.
 */
public class GpuImageFilterBase extends GlTextureStage {
    public final String vertexShader;
    public final String fragmentShader;
    public int program;
    public final HashMap<String, ShaderUniform> uniforms = new HashMap<>();

    public GpuImageFilterBase(String vertexShader, String fragmentShader) {
        this.vertexShader = vertexShader;
        this.fragmentShader = fragmentShader;
    }

    /** Builds the program on the current GL context. */
    public void onInit() {
        program = GLES20.glCreateProgram();
        GLES20.glAttachShader(program, compile(GLES20.GL_VERTEX_SHADER, vertexShader));
        GLES20.glAttachShader(program, compile(GLES20.GL_FRAGMENT_SHADER, fragmentShader));
        GLES20.glLinkProgram(program);
    }

    private static int compile(int type, String source) {
        int shader = GLES20.glCreateShader(type);
        GLES20.glShaderSource(shader, source);
        GLES20.glCompileShader(shader);
        return shader;
    }

    /** Stores the matrix on the named uniform; it is uploaded when the uniform is applied. */
    public void setUniformMatrix(float[] matrix, String name) {
        ShaderUniform uniform = uniforms.get(name);
        if (uniform != null) {
            uniform.value = matrix;
        }
    }
}
