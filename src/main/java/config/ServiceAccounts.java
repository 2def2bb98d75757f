package config;

import co.weldania.xmpp.XMPPManager;

/**
 * The app's own service (customer help) account: its jid is main_info's help domain
 * ("xmpp_help_service" in the config), chatted with like a user.
 */
public final class ServiceAccounts {

    public static final ServiceAccounts instance = new ServiceAccounts();

    private ServiceAccounts() {
    }

    public String getServiceJid() {
        return XMPPManager.shared().getServiceName("xmpp_help_service", "help");
    }
}
