package tasks;

import co.weldania.xmpp.XMPPManager;

import java.util.concurrent.Callable;

/**
 * Background lookups keyed by a jid; kind selects the lookup (19: the chat store's user for the
 * jid, created from the server's vCard if it is not stored yet).
 */
public final class JidCallable implements Callable<Object> {

    public final String jid;
    public final int kind;

    public JidCallable(String jid, int kind) {
        this.jid = jid;
        this.kind = kind;
    }

    @Override
    public Object call() throws Exception {
        switch (kind) {
            default:
                return XMPPManager.shared().userManager.fetchOrCreate(jid);
        }
    }
}
