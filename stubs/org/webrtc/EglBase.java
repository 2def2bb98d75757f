package org.webrtc;

/** Stands in for WebRTC (org.webrtc, a media/device service not rebuilt here): the shared EGL context renderers and capturers draw with; there is no GL context here. */
public class EglBase {
    /** The context handed to renderers. */
    public interface Context {
    }

    public final Context context = new Context() {
    };
    public boolean released;

    public Context getEglBaseContext() {
        return context;
    }

    public void release() {
        released = true;
    }
}
