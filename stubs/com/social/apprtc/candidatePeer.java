// Stands in for the apprtc peer-connection client (com.social.apprtc, the WebRTC media layer: a
// device/renderer service not rebuilt here). The peer client of one session: its signalling channel, the peer it talks to, its connection and
// the queue its tasks run on.
package com.social.apprtc;

import org.webrtc.MediaStream;
import org.webrtc.PeerConnection;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class candidatePeer {

    public final PeerConnectionWrapper.Config config;
    public final signaling.SignalingChannel channel;
    public final ExecutorService executor = Executors.newSingleThreadExecutor();
    public final List<Object> listeners = new ArrayList<>();
    public PeerConnection peerConnection;
    public MediaStream localStream;
    public String remoteId;
    public Object targetPeer;
    public ArrayList targetPeers;
    public Object connectionParams;
    public boolean configured;

    public candidatePeer(PeerConnectionWrapper.Config config, signaling.SignalingChannel channel) {
        this.config = config;
        this.channel = channel;
        this.remoteId = channel != null ? channel.peerJid : null;
    }
}
