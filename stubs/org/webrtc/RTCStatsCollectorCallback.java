package org.webrtc;

/** Stands in for WebRTC (org.webrtc, a media/device service not rebuilt here): receives a connection's statistics. */
public interface RTCStatsCollectorCallback {
    void onStatsDelivered(RTCStatsReport report);
}
