/*
 * Base for a camera preview renderer that draws through its own GL thread onto a SurfaceView. The
 * constructor registers the renderer both as the view's SurfaceHolder callback and as the GL
 * thread's callback, so surface creation, size changes and destruction are passed on to that
 * thread. It holds the named filter chain, image filter and screen filter, and gives the screen
 * filter its texture coordinates. Subclasses set the content filter from a material path.
 * frameCallback is the slot for receiving bitmaps, and queued Runnables run through drainQueue.
 * Surface destruction is handed over synchronously under the GL thread's lock, using its numeric
 * state.
 */
package camera.render;

import android.graphics.Bitmap;
import android.opengl.EGL14;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.ImageView;

import app.gl.FramebufferTarget;
import app.gl.ViewportTarget;

import egl.GlThread;
import egl.GlUtils;

import filter.FilterMaterialManager;
import filter.GpuFilterGroup;
import filter.GpuImageFilterBase;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.util.LinkedList;

import logging.Logger;

public abstract class FilterRenderer implements GlThread.Callback, SurfaceHolder.Callback {
    public final SurfaceView surfaceView;
    public final GlThread glThread;
    public final ViewportTarget renderSize = new ViewportTarget(0, 0);
    public final Logger log = new Logger(this.getClass().getSimpleName());

    public final GpuFilterGroup filterChain = new GpuFilterGroup();

    public final FilterMaterialManager imageFilter = new FilterMaterialManager();

    public final GpuImageFilterBase screenFilter = new GpuImageFilterBase();

    public FramebufferTarget outputFilter;

    public int width;
    public int height;

    public BitmapCallback frameCallback = null;

    /**
     * Holds Runnables without a type parameter; drainQueue casts each entry, so adding any other
     * object makes the drain throw ClassCastException.
     */
    public final LinkedList queue = new LinkedList();

    public FilterRenderer(SurfaceView surfaceView) {
        super();

        GpuImageFilterBase emptyFilter = new GpuImageFilterBase();
        ImageView.ScaleType scaleType = ImageView.ScaleType.CENTER_INSIDE;

        this.surfaceView = surfaceView;
        this.surfaceView.getHolder().addCallback(this);

        this.glThread = new GlThread(EGL14.EGL_NO_CONTEXT, 0);
        this.glThread.callback = this;

        this.filterChain.name = "Filter";
        this.imageFilter.name = "ImageFilter";
        emptyFilter.name = "EmptyFilter";
        this.screenFilter.name = "ToScreenFilter";

        // The texture coordinates are copied into a direct buffer in native byte order at four
        // bytes per float, so 8 floats take 32 bytes.
        float[] vertices = GlUtils.createVertices(0, false, true);
        FloatBuffer textureVerticesBuffer = ByteBuffer.allocateDirect(vertices.length * 4)
                .order(ByteOrder.nativeOrder()).asFloatBuffer().put(vertices);
        screenFilter.setTextureBuffer(textureVerticesBuffer);
    }

    /**
     * Removes and runs tasks from the head until the queue is empty, holding the queue's lock
     * throughout. A task that adds to the queue is run in the same drain, while other threads that
     * add meanwhile block until it ends.
     */
    public static void drainQueue(LinkedList queue) {
        synchronized(queue) {
            while (!queue.isEmpty()) {
                ((Runnable)queue.poll()).run();
            }
        }
    }

    public final void runOnGlThread(Runnable task) {
        this.glThread.post(task);
    }

    @Override
    public final void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        this.glThread.resize(width, height);
    }

    @Override
    public final void surfaceCreated(SurfaceHolder holder) {
        this.glThread.attachSurface(holder.getSurface());
    }

    /**
     * All checks happen under the GL thread's monitor. In state 1 it waits once, and the wait
     * releases the monitor so the thread can move on. Only state 2 leads to clearing the surface,
     * setting state 3 and sending message 3. Any other state, including one reached after an
     * interrupt, is only logged.
     */
    @Override
    public final void surfaceDestroyed(SurfaceHolder holder) {
        GlThread glThread = this.glThread;
        synchronized(glThread) {
            if (glThread.state == 5) {
                glThread.log.error("error:" + glThread.state);
            } else {
                if (glThread.state == 1) {
                    try {
                        glThread.wait();
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
                if (glThread.state != 2) {
                    glThread.log.error("error2:" + glThread.state);
                } else {
                    glThread.surface = null;
                    glThread.state = 3;
                    glThread.handler.sendEmptyMessage(3);
                }
            }
        }
    }

    /** Sets the content (look) filter from a downloaded material. */
    public abstract void setContentFilter(String materialPath);

    public interface BitmapCallback {
        public void onFrame(Bitmap bitmap);
    }
}
