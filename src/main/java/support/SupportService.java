package support;

import config.ServiceAccounts;

/**
 * The customer support account as the chat rows see it: its jid is the app's help service
 * account (ServiceAccounts).
 */
public final class SupportService {
    public static final SupportService INSTANCE = new SupportService();

    private SupportService() {
    }

    public String getJid() {
        return ServiceAccounts.instance.getServiceJid();
    }
}
