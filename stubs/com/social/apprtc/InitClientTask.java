// Stands in for the apprtc peer-connection client (com.social.apprtc, the WebRTC media layer: a
// device/renderer service not rebuilt here). Creates the client's peer connection from the shared factory.
package com.social.apprtc;

public final class InitClientTask implements Runnable {
    public final candidatePeer client;
    public final Object params;

    public InitClientTask(candidatePeer client, Object params) {
        this.client = client;
        this.params = params;
    }

    @Override
    public void run() {
        client.connectionParams = params;
        client.peerConnection = MediaManager.instance.factory.createPeerConnection();
    }
}
