package api;

import app.config3.ConfigRequestCallback;

/**
 * One link of the remote config chain (CallbackQueue): next is the link tried when this one
 * fails.
 */
public abstract class ConfigApi {

    public Object next;

    public abstract void request(ConfigRequestCallback callback);

    public abstract String getName();
}
