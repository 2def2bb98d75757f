package org.webrtc;

/** Stands in for WebRTC (org.webrtc, a media/device service not rebuilt here): receives the native library's log lines. */
public interface Loggable {
    void onLogMessage(String message, Logging.Severity severity, String tag);
}
