/*
 * Wraps one offscreen render target: a framebuffer whose color attachment is an RGBA texture of
 * the given size. The constructor creates both and unbinds them. makeCurrent sets the viewport to
 * the full size and binds the framebuffer, so later drawing lands in the texture, which getId and
 * getType expose for sampling. FramebufferCache hands out a target only when its attachments set
 * is empty.
 */
package app.gl;

import static android.opengl.GLES20.*;

import android.opengl.GLES20;

import java.util.HashSet;

import opengl.GlUtil;

public final class FramebufferTarget implements TextureHandle, Bindable {

    public final int width;
    public final int height;

    public final int target;

    public final int framebufferId;

    public final int textureId;

    /**
     * Records the users of this target; it is empty when the target is free for reuse, and
     * FramebufferCache.detach removes entries.
     */
    public final HashSet attachments = new HashSet();

    public FramebufferTarget(int width, int height) {
        this.width = width;
        this.height = height;
        this.target = GLES20.GL_TEXTURE_2D;
        int[] buffers = new int[1];
        glGenFramebuffers(1, buffers, 0);
        framebufferId = buffers[0];
        int[] textures = new int[1];
        glGenTextures(1, textures, 0);
        textureId = textures[0];
        glBindTexture(target, textureId);
        // Passing null pixel data allocates width by height RGBA storage without uploading
        // anything, so the contents start undefined.
        glTexImage2D(target, 0, GLES20.GL_RGBA, width, height, 0, GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE, null);

        glTexParameterf(target, GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
        glTexParameterf(target, GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
        glTexParameterf(target, GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE);
        glTexParameterf(target, GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE);

        glBindFramebuffer(GL_FRAMEBUFFER, framebufferId);
        glFramebufferTexture2D(GL_FRAMEBUFFER, GL_COLOR_ATTACHMENT0, target, textureId, 0);

        // Unbinding both leaves texture and framebuffer 0 bound once construction ends.
        glBindTexture(target, 0);
        glBindFramebuffer(GL_FRAMEBUFFER, 0);
    }

    @Override
    public final int getId() {
        return textureId;
    }

    @Override
    public final int getType() {
        return target;
    }

    @Override
    public final void makeCurrent() {
        glViewport(0, 0, width, height);
        glBindFramebuffer(GLES20.GL_FRAMEBUFFER, framebufferId);
    }

    public final void delete() {
        GlUtil.deleteTexture(textureId);
        if (framebufferId != 0 && glIsFramebuffer(framebufferId)) {
            glDeleteFramebuffers(1, new int[]{framebufferId}, 0);
        } else {
            GlUtil.logger.warn("delete illegal framebuffer:" + framebufferId);
        }
    }
}
