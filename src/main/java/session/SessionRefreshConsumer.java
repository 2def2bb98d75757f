/*
 * Reacts to each event it receives by asking the session manager for fresh account info with no
 * callback; the event's content is never read.
 */
package session;

import events.MessageEvent;

public final class SessionRefreshConsumer implements aj.f_2 {

    public final SessionManager sessionManager;

    public SessionRefreshConsumer(SessionManager sessionManager) {
        this.sessionManager = sessionManager;
    }

    @Override
    public final void accept(Object o) throws Exception {
        MessageEvent event = (MessageEvent) o;
        this.sessionManager.requestAccountInfo(null);
    }
}
