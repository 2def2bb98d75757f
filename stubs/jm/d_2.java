// Stands in for jxmpp's JidCreate under its shortened name: a = from(String).
package jm;

import org.jxmpp.jid.impl.JidCreate;
import org.jxmpp.stringprep.XmppStringprepException;

public final class d_2 {

    private d_2() {
    }

    public static im.a_2 a(String jid) throws lm.c_2 {
        try {
            return new im.a_2(JidCreate.from(jid));
        } catch (XmppStringprepException e) {
            throw new lm.c_2(jid, e);
        }
    }
}
