package org.webrtc;

/** Stands in for WebRTC (org.webrtc, a media/device service not rebuilt here): the source a capturer feeds. */
public class VideoSource {
    public boolean disposed;

    public void dispose() {
        disposed = true;
    }
}
