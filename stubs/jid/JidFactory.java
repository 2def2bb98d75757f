// Stands in for jxmpp's JidCreate under another name: from(String) = JidCreate.bareFrom.
package jid;

import org.jxmpp.jid.BareJid;
import org.jxmpp.jid.impl.JidCreate;
import org.jxmpp.stringprep.XmppStringprepException;

public final class JidFactory {

    private JidFactory() {
    }

    public static BareJid from(String jid) throws XmppStringprepException {
        return JidCreate.bareFrom(jid);
    }
}
