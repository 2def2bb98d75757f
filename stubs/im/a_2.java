// Stands in for jxmpp's Jid (org.jxmpp.jid.Jid) under its shortened name: holds the real Jid.
package im;

import org.jxmpp.jid.Jid;

public final class a_2 {

    public final Jid jid;

    public a_2(Jid jid) {
        this.jid = jid;
    }

    @Override
    public String toString() {
        return jid.toString();
    }
}
