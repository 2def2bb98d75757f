package org.webrtc;

/** Stands in for WebRTC (org.webrtc, a media/device service not rebuilt here): the microphone source. */
public class AudioSource {
    public boolean disposed;

    public void dispose() {
        disposed = true;
    }
}
