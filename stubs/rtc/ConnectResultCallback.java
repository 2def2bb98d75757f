// Stands in for the app's WebRTC session callbacks (media over WebRTC is not rebuilt here): once
// its peer client has logged in on the signalling channel, the session offers itself to the peer
// (or closes when the login failed).
package rtc;

import signaling.SignalingChannel;

public final class ConnectResultCallback implements SignalingChannel.ConnectCallback {
    public final PeerCallSession session;

    public ConnectResultCallback(PeerCallSession session) {
        this.session = session;
    }

    @Override
    public void onConnected(boolean success, String error) {
        session.onChannelConnected(success);
    }
}
