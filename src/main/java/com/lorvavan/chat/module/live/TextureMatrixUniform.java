/*
 * Shader uniform that uploads a 4x4 texture matrix to the "textureMatrix" uniform of the given
 * program. It skips the upload until a value is set.
 */
package com.lorvavan.chat.module.live;

import android.opengl.GLES20;

import shader.ShaderUniform;

public final class TextureMatrixUniform extends ShaderUniform {

    public TextureMatrixUniform(int programHandle) {
        // Looked up once per program handle. The program must already be linked; otherwise GL
        // returns -1 and later uploads are ignored.
        location = GLES20.glGetUniformLocation(programHandle, "textureMatrix");
    }

    @Override
    public final void onInit() {
        // do nothing.
    }

    @Override
    public final void onApply() {
        Object value = this.value;
        if (value == null) {
            return;
        }
        float[] matrix = (float[]) value;
        // value must be a float[] with at least 16 entries, in column-major order since transpose
        // is false. The call targets the program currently in use on the current GL thread.
        GLES20.glUniformMatrix4fv(location, 1, false, matrix, 0);
    }
}
