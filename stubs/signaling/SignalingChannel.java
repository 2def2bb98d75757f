// Stands in for the app's WebRTC signalling channel over XMPP (offers, answers and ICE candidates
// of a call's media session, which is not rebuilt here): the channel a Call holds for its peer.
// Each signal is a JSON text in a <signal xmlns='urn:weldania:call'/> message between the peers.
package signaling;

import co.weldania.xmpp.XMPPManager;
import co.weldania.xmpp.iq.AppIQNames;

import org.jivesoftware.smack.StanzaListener;
import org.jivesoftware.smack.XMPPConnection;
import org.jivesoftware.smack.filter.StanzaExtensionFilter;
import org.jivesoftware.smack.packet.StandardExtensionElement;
import org.jxmpp.jid.impl.JidCreate;

public class SignalingChannel {

    /** The element a signal travels in. */
    public static final String ELEMENT = "signal";

    /** The jid of the peer the signalling goes to. */
    public final String peerJid;

    public SignalingChannel(String peerJid) {
        this.peerJid = peerJid;
    }

    /** Told whether the channel logged in for a user. */
    public interface ConnectCallback {
        void onConnected(boolean success, String error);
    }

    /** Told about each signal the peer sends. */
    public interface MessageListener {
        void onMessage(String message, String from);
    }

    /** The user the channel is logged in for; null until connect. */
    public String userId;
    public MessageListener messageListener;
    /** The messages sent on the channel, in order, with the peer each went to. */
    public final java.util.List<String[]> sent = new java.util.ArrayList<>();
    private XMPPConnection connection;
    private final StanzaListener receiver = this::receive;

    private void receive(org.jivesoftware.smack.packet.Stanza stanza) {
        StandardExtensionElement signal = (StandardExtensionElement) stanza.getExtensionElement(ELEMENT, AppIQNames.NS_CALL);
        MessageListener listener = messageListener;
        if (signal != null && listener != null && stanza.getFrom() != null
                && stanza.getFrom().asBareJid().toString().equals(bare(peerJid))) {
            listener.onMessage(signal.getText(), stanza.getFrom().toString());
        }
    }

    private static String bare(String jid) {
        int slash = jid.indexOf('/');
        return slash < 0 ? jid : jid.substring(0, slash);
    }

    /** Starts listening for the peer's signals on the app's XMPP connection. */
    public void connect(String userId, ConnectCallback callback) {
        this.userId = userId;
        XMPPConnection current = XMPPManager.shared().getConnection();
        if (current != null && userId != null && connection == null) {
            connection = current;
            current.addAsyncStanzaListener(receiver, new StanzaExtensionFilter(ELEMENT, AppIQNames.NS_CALL));
        }
        if (callback != null) {
            boolean success = connection != null;
            callback.onConnected(success, success ? null : "not connected");
        }
    }

    public void sendMessage(String message, String to, ConnectCallback callback) {
        String target = to != null ? to : peerJid;
        sent.add(new String[]{target, message});
        boolean success = false;
        String error = null;
        try {
            XMPPConnection current = connection != null ? connection : XMPPManager.shared().getConnection();
            StandardExtensionElement signal = StandardExtensionElement.builder(ELEMENT, AppIQNames.NS_CALL)
                    .setText(message).build();
            current.sendStanza(current.getStanzaFactory().buildMessageStanza()
                    .to(JidCreate.from(target)).addExtension(signal).build());
            success = true;
        } catch (Exception e) {
            error = String.valueOf(e);
        }
        if (callback != null) {
            callback.onConnected(success, error);
        }
    }

    /** Stops listening. */
    public void disconnect() {
        if (connection != null) {
            connection.removeAsyncStanzaListener(receiver);
            connection = null;
        }
    }
}
