package org.webrtc.voiceengine;

/** Stands in for WebRTC's (org.webrtc) audio processing switches (software AEC, AGC, NS). */
public final class WebRtcAudioUtils {
    public static volatile boolean webRtcBasedAcousticEchoCanceler;
    public static volatile boolean webRtcBasedAutomaticGainControl;
    public static volatile boolean webRtcBasedNoiseSuppressor;

    /**
     * In this stub these setters only store the flag, and no audio is processed by it.
     */
    public static void setWebRtcBasedAcousticEchoCanceler(boolean enable) {
        webRtcBasedAcousticEchoCanceler = enable;
    }

    public static void setWebRtcBasedAutomaticGainControl(boolean enable) {
        webRtcBasedAutomaticGainControl = enable;
    }

    public static void setWebRtcBasedNoiseSuppressor(boolean enable) {
        webRtcBasedNoiseSuppressor = enable;
    }
}
