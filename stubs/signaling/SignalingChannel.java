// Stands in for the app's WebRTC signalling channel over XMPP (offers, answers and ICE candidates
// of a call's media session, which is not rebuilt here): the channel a Call holds for its peer.
package signaling;

public class SignalingChannel {

    /** The full jid of the peer the signalling goes to. */
    public final String peerJid;

    public SignalingChannel(String peerJid) {
        this.peerJid = peerJid;
    }

    /** Told whether the channel logged in for a user. */
    public interface ConnectCallback {
        void onConnected(boolean success, String error);
    }

    /** The user the channel is logged in for; null until connect. */
    public String userId;
    /** The messages sent on the channel, in order, with the peer each went to. */
    public final java.util.List<String[]> sent = new java.util.ArrayList<>();

    public void connect(String userId, ConnectCallback callback) {
        this.userId = userId;
        if (callback != null) {
            callback.onConnected(userId != null, userId != null ? null : "no user");
        }
    }

    public void sendMessage(String message, String to, ConnectCallback callback) {
        sent.add(new String[]{to != null ? to : peerJid, message});
        if (callback != null) {
            callback.onConnected(true, null);
        }
    }
}
