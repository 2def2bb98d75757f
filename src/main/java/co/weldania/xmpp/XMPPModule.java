package co.weldania.xmpp;

import android.content.Context;

import co.weldania.xmpp.iq.AppIQProvider;

/**
 * Sets up the XMPP layer at app start: registers the app's IQ providers and gives XMPPManager the
 * application context. The connection itself is made at login (XMPPManager.login).
 */
public final class XMPPModule {

    private XMPPModule() {
    }

    public static void activate(Context context) {
        AppIQProvider.register();
        XMPPManager.shared().context = context.getApplicationContext();
    }
}
