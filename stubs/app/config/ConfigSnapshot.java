package app.config;

import configcache.ConfigResponse;

import java.util.Date;

/** Stands in for Firebase Remote Config's ConfigContainer under the name ConfigSnapshot: timestamp = fetch time. */
public class ConfigSnapshot extends ConfigResponse {

    public final Date timestamp;

    public ConfigSnapshot(Date timestamp) {
        this.timestamp = timestamp;
    }
}
