/*
 * Stores a fetched remote config as JSON under the same preference key that
 * RemoteConfigManager.loadConfig reads. The result therefore takes effect only the next time the
 * config is loaded, and a failure writes nothing.
 */
package app.config2;

import com.google.gson.Gson;

import callback.ResultCallback;
import prefs.PreferenceManager;
import result.RemoteConfigResult;

// 远程配置回调
public final class RemoteConfigCallback implements ResultCallback {

    public final RemoteConfigManager manager;

    public RemoteConfigCallback(RemoteConfigManager manager) {
        this.manager = manager;
    }

    @Override
    public final void onSuccess(Object result) {
        RemoteConfigResult remoteConfigResult = (RemoteConfigResult) result;
        PreferenceManager.getInstance().putString("api_remote_config", new Gson().toJson(remoteConfigResult));
    }

    @Override
    public final void onFailure(Throwable e) {
    }
}
