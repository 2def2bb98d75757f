// Stands in for the app's WebRTC signalling channel over XMPP (offers, answers and ICE candidates
// of a call's media session, which is not rebuilt here): the channel a Call holds for its peer.
package signaling;

public class SignalingChannel {

    /** The full jid of the peer the signalling goes to. */
    public final String peerJid;

    public SignalingChannel(String peerJid) {
        this.peerJid = peerJid;
    }
}
