package com.lorvavan.chat.start;

import backend.BackendServer;
import backend.BackendState;
import xmpp.LocalXmppServer;

/**
 * Starts the replacement backend and XMPP server on free local ports and hands their config to
 * StartTestApp. The XMPP password of an account is its login token (the backend's vcToken).
 */
final class Servers {

    static BackendServer backend;
    static LocalXmppServer xmpp;

    static synchronized void start() throws Exception {
        if (backend != null) {
            return;
        }
        backend = BackendServer.start(0);
        xmpp = new LocalXmppServer("localhost", username -> {
            BackendState.Account account = backend.state.account(username + "@localhost");
            return account == null ? null : account.vcToken;
        });
        // the XMPP server serves and saves the backend's profiles, and bills calls, videos, gifts and paid messages from its coins
        xmpp.vcards = backend.state::vcardFields;
        xmpp.vcardUpdates = backend.state::saveVcardFields;
        xmpp.billing = backend.state::chargeCall;
        xmpp.videoBilling = backend.state::buyVideo;
        xmpp.giftBilling = backend.state::chargeGift;
        xmpp.messageBilling = backend.state::chargeMessage;
        int xmppPort = xmpp.start(0);
        StartTestApp.remoteConfig = backend.configJson("127.0.0.1", xmppPort);
    }
}
