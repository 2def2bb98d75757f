package org.webrtc.voiceengine;

/** Stands in for WebRTC's (org.webrtc) audio manager settings. */
public final class WebRtcAudioManager {
    public static volatile boolean blacklistDeviceForOpenSLESUsage;

    public static void setBlacklistDeviceForOpenSLESUsage(boolean enable) {
        blacklistDeviceForOpenSLESUsage = enable;
    }
}
