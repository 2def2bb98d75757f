// Stands in for the apprtc peer-connection client (com.social.apprtc, the WebRTC media layer: a
// device/renderer service not rebuilt here). Hands the signalling channel's login result on to the client's callback.
package com.social.apprtc;

import signaling.SignalingChannel;

public final class ChannelConnectCallback implements SignalingChannel.ConnectCallback {
    public final candidatePeer client;
    public final SignalingChannel.ConnectCallback callback;

    public ChannelConnectCallback(candidatePeer client, SignalingChannel.ConnectCallback callback) {
        this.client = client;
        this.callback = callback;
    }

    @Override
    public void onConnected(boolean success, String error) {
        if (callback != null) {
            callback.onConnected(success, error);
        }
    }
}
