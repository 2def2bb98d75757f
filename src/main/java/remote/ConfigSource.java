package remote;

import api.ConfigApi;
import app.config3.ConfigRequestCallback;

/**
 * A config source in the chain: a request loads the config from the source.
 */
public abstract class ConfigSource extends ConfigApi {

    public final int kind;

    public ConfigSource(int kind) {
        this.kind = kind;
    }

    public abstract void load(ConfigRequestCallback callback);

    @Override
    public void request(ConfigRequestCallback callback) {
        load(callback);
    }
}
