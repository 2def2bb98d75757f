package co.weldania.xmpp.iq;

/**
 * A callback request pushed by the server: the anchor at jid (resource resourceName) asks this
 * user to call back. Also used for the user's reply (see XMPPIQManager.sendCallbackReply).
 */
public class CallbackIQ extends AppIQ {

    public CallbackIQ() {
        super(AppIQNames.NS_CALLBACK);
    }

    public String getJid() {
        return get(AppIQNames.JID);
    }

    public String getResourceName() {
        return get(AppIQNames.RESOURCE);
    }
}
