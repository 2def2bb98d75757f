package org.webrtc;

import java.util.Collections;
import java.util.Map;

/** Stands in for WebRTC (org.webrtc, a media/device service not rebuilt here): a connection's statistics; with no media flowing there are none. */
public class RTCStatsReport {
    public final long timestampUs;
    public final Map<String, Object> statsMap;

    public RTCStatsReport(long timestampUs, Map<String, Object> statsMap) {
        this.timestampUs = timestampUs;
        this.statsMap = statsMap;
    }

    public Map<String, Object> getStatsMap() {
        return statsMap;
    }

    static RTCStatsReport empty() {
        return new RTCStatsReport(System.currentTimeMillis() * 1000, Collections.emptyMap());
    }
}
