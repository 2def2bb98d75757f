/*
 * Wraps an existing GL texture id and its target type, which defaults to GL_TEXTURE_2D; delete
 * frees that texture through GlUtil.
 */
package app.gl;

import android.opengl.GLES20;

import opengl.GlUtil;

public final class TextureTarget implements TextureHandle {

    public final int id;
    public final int type;

    public TextureTarget(int id, int type) {
        this.id = id;
        this.type = type;
    }

    public TextureTarget(int id) {
        this(id, GLES20.GL_TEXTURE_2D);
    }

    @Override
    public final int getId() {
        return id;
    }

    @Override
    public final int getType() {
        return type;
    }

    public final void delete() {
        GlUtil.deleteTexture(id);
    }
}
