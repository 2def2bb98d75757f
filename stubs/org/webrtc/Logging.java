package org.webrtc;

/** Stands in for WebRTC (org.webrtc, a media/device service not rebuilt here): log severities. */
public class Logging {
    public enum Severity {
        LS_VERBOSE, LS_INFO, LS_WARNING, LS_ERROR, LS_NONE
    }
}
