package org.webrtc;

import java.util.ArrayList;
import java.util.List;

/**
 * Stands in for WebRTC (org.webrtc, a media/device service not rebuilt here): a peer connection, holding the local streams added to it; no media flows, so its
 * statistics are empty.
 */
public class PeerConnection {
    /** A STUN/TURN server. */
    public static class IceServer {
        public final String uri;
        public final String username;
        public final String password;

        public IceServer(String uri, String username, String password) {
            this.uri = uri;
            this.username = username;
            this.password = password;
        }
    }

    public final List<MediaStream> localStreams = new ArrayList<>();

    public boolean addStream(MediaStream stream) {
        localStreams.add(stream);
        return true;
    }

    public void getStats(RTCStatsCollectorCallback callback) {
        callback.onStatsDelivered(RTCStatsReport.empty());
    }
}
