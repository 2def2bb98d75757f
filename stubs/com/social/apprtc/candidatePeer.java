// Stands in for the apprtc peer-connection client (com.social.apprtc, the WebRTC media layer: a
// device/renderer service not rebuilt here). The peer client of one session: its signalling channel, the peer it talks to, its connection and
// the queue its tasks run on. Its session descriptions are placeholders: the offer and answer it
// exchanges with the peer only mark when the peer took the call.
package com.social.apprtc;

import org.json.JSONException;
import org.json.JSONObject;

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
    public final List<Object> listeners = new java.util.concurrent.CopyOnWriteArrayList<>();
    public PeerConnection peerConnection;
    public MediaStream localStream;
    public String remoteId;
    public Object targetPeer;
    public ArrayList targetPeers;
    public Object connectionParams;
    public boolean configured;

    /** Told about each signal the peer sent (offer, answer, stream announcements). */
    public interface Listener {
        void onSignal(JSONObject signal);
    }

    public candidatePeer(PeerConnectionWrapper.Config config, signaling.SignalingChannel channel) {
        this.config = config;
        this.channel = channel;
        this.remoteId = channel != null ? channel.peerJid : null;
        if (channel != null) {
            channel.messageListener = this::onMessage;
        }
    }

    /** Offers the local session to the peer once the channel is up. */
    public void sendOffer() {
        try {
            JSONObject offer = new JSONObject();
            offer.put("type", "offer");
            offer.put("data", new JSONObject().put("sdp", ""));
            channel.sendMessage(offer.toString(), remoteId, null);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    void onMessage(String message, String from) {
        JSONObject signal;
        try {
            signal = new JSONObject(message);
        } catch (JSONException e) {
            return;
        }
        // Later signals go to the resource that answered.
        remoteId = from;
        for (Object listener : listeners) {
            if (listener instanceof Listener) {
                ((Listener) listener).onSignal(signal);
            }
        }
    }
}
