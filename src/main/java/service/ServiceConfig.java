package service;

import android.os.Bundle;

import config.ConfigHolder;

/**
 * The XMPP service jids from main_info (xmpp_*_service keys): update merges them into the app's
 * config metadata, where XMPPManager looks them up.
 */
public final class ServiceConfig {

    public static final ServiceConfig instance = new ServiceConfig();

    public synchronized void update(Bundle config) {
        ConfigHolder holder = ConfigHolder.instance;
        Bundle metadata = holder.metadata == null ? new Bundle() : new Bundle(holder.metadata);
        metadata.putAll(config);
        holder.metadata = metadata;
    }
}
