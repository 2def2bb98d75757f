package org.webrtc;

/** Stands in for WebRTC (org.webrtc, a media/device service not rebuilt here): a local or remote audio track. */
public class AudioTrack {
    public final String id;
    public boolean enabled = true;

    public AudioTrack(String id) {
        this.id = id;
    }

    public boolean setEnabled(boolean enabled) {
        this.enabled = enabled;
        return true;
    }
}
