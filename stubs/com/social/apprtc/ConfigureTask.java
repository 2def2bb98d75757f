// Stands in for the apprtc peer-connection client (com.social.apprtc, the WebRTC media layer: a
// device/renderer service not rebuilt here). Applies the target peers set on the client.
package com.social.apprtc;

public final class ConfigureTask implements Runnable {
    public final candidatePeer client;

    public ConfigureTask(candidatePeer client) {
        this.client = client;
    }

    @Override
    public void run() {
        if (client.targetPeer == null && client.targetPeers != null && !client.targetPeers.isEmpty()) {
            client.targetPeer = client.targetPeers.get(0);
        }
        client.configured = true;
    }
}
