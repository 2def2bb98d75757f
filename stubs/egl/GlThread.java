// Stand-in for the GL filter library's render thread (GL rendering library not available): it keeps the
// surface state the renderer reads and runs posted tasks on its own thread, without an EGL context.
package egl;

import android.opengl.EGLContext;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.view.Surface;

import logging.Logger;

public class GlThread {
    /** What the thread reports to its renderer. */
    public interface Callback {
    }

    public Callback callback;
    /** 0 idle, 2 surface attached, 3 surface released. */
    public volatile int state;
    public final Logger log = new Logger("GlThread");
    public Surface surface;
    public final Handler handler;
    public int width;
    public int height;

    public GlThread(EGLContext sharedContext, int flags) {
        HandlerThread thread = new HandlerThread("GlThread");
        thread.start();
        handler = new Handler(thread.getLooper()) {
            @Override
            public void handleMessage(Message msg) {
                if (msg.what == 3) {
                    synchronized (GlThread.this) {
                        GlThread.this.notifyAll();
                    }
                }
            }
        };
    }

    public void post(Runnable task) {
        handler.post(task);
    }

    public synchronized void attachSurface(Surface surface) {
        this.surface = surface;
        state = 2;
        notifyAll();
    }

    public synchronized void resize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
