/*
 * GPU image filter that draws its input texture unchanged except for the texture coordinates,
 * which the vertex shader multiplies by a 4x4 "textureMatrix" uniform. The matrix starts as
 * identity and is registered and uploaded during onInit, so sampling stays untransformed until the
 * matrix changes.
 */
package com.lorvavan.chat.module.live;

import android.opengl.Matrix;

import xb.GpuImageFilterBase;

public final class TextureMatrixFilter extends GpuImageFilterBase {
    public final float[] matrix = new float[16];

    public TextureMatrixFilter() {
        super("attribute vec4 position;\n" +
                        "attribute vec4 inputTextureCoordinate;\n" +
                        "varying vec2 textureCoordinate;\n" +
                        "\n" +
                        "uniform mat4 textureMatrix;\n" +
                        "\n" +
                        "void main() {\n" +
                        "    gl_Position = position;\n" +
                        "    textureCoordinate = (textureMatrix * inputTextureCoordinate).xy;\n" +
                        "}\n",
                "varying highp vec2 textureCoordinate;\n \n" +
                        "uniform sampler2D inputImageTexture;\n " +
                        "\n" +
                        "void main()\n" +
                        "{\n" +
                        "     gl_FragColor = texture2D(inputImageTexture, textureCoordinate);\n" +
                        "}");
        // Sixteen floats in the column-major layout android.opengl.Matrix uses; identity leaves
        // the coordinates as given.
        Matrix.setIdentityM(matrix, 0);
    }

    @Override // xb.GpuImageFilterBase
    public final void onInit() {
        super.onInit();
        uniforms.put("textureMatrix", new TextureMatrixUniform(program));
        setUniformMatrix(matrix, "textureMatrix");
    }
}
