package org.webrtc;

/** Stands in for WebRTC (org.webrtc, a media/device service not rebuilt here): makes local streams and peer connections. */
public class PeerConnectionFactory {

    public MediaStream createLocalMediaStream(String label) {
        return new MediaStream(label);
    }

    public PeerConnection createPeerConnection() {
        return new PeerConnection();
    }
}
