/*
 * Targets the default framebuffer: makeCurrent sets the viewport from the mutable x, y, width and
 * height fields, then binds framebuffer 0.
 */
package app.gl;

import android.opengl.GLES20;

public final class ViewportTarget implements Bindable {

    public int x = 0;
    public int y = 0;

    public int width;
    public int height;

    public ViewportTarget(int width, int height) {
        this.width = width;
        this.height = height;
    }

    @Override
    public final void makeCurrent() {
        GLES20.glViewport(x, y, width, height);
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0);
    }
}
