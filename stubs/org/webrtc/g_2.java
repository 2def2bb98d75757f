package org.webrtc;

/** Stands in for WebRTC (org.webrtc, a media/device service not rebuilt here): EglBase.create under its shortened name (b). */
public final class g_2 {
    private g_2() {
    }

    public static EglBase b() {
        return new EglBase();
    }
}
