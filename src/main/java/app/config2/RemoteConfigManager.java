/*
 * Holds the app's remote config in one lazily created instance. Construction first loads the
 * cached JSON from preferences, falling back to a built-in default. It then queues the Firebase,
 * S3 and default sources in that order, with the default last as the fallback.
 */
package app.config2;

import android.text.TextUtils;

import com.google.gson.Gson;

import app.config3.CallbackQueue;
import config.source.DefaultConfigSource;
import config.source.FirebaseConfigSource;
import config.source.S3ConfigSource;
import prefs.PreferenceManager;
import params.EventParams;
import result.RemoteConfigResult;

/**
 * 远程配置
 * */
public final class RemoteConfigManager {

    public final CallbackQueue chain = new CallbackQueue();
    public RemoteConfigResult config = null;

    public RemoteConfigManager() {
        // 本地缓存
        loadConfig();

        // firebase
        chain.add(new FirebaseConfigSource());

        // s3
        chain.add(new S3ConfigSource());

        // 默认值作为最后保底
        chain.add(new DefaultConfigSource());
    }

    // 静态实例
    public static volatile RemoteConfigManager instance;

    /**
     * Creation is double-checked on the volatile field inside a synchronized method, so the first
     * caller builds the instance and later callers get that same one.
     */
    public static synchronized RemoteConfigManager getInstance() {
        if (null == instance) {
            synchronized (RemoteConfigManager.class) {
                if (null == instance) {
                    instance = new RemoteConfigManager();
                }
            }
        }
        return instance;
    }

    private static final String KEY_CONFIG = "api_remote_config";

    /**
     * 从本地读取配置
     *
     * */
    public final void loadConfig() {
        String remoteConfig = PreferenceManager.getInstance().getString(KEY_CONFIG);
        // A missing or empty cache and a cache that Gson cannot parse both end in the built-in
        // default.
        if (TextUtils.isEmpty(remoteConfig)) {
            // 本地未获取到
            this.config = buildDefaultConfig();
        } else {
            // 本地有的话
            try {
                config = new Gson().fromJson(remoteConfig, RemoteConfigResult.class);
            } catch (Exception e) {
                config = buildDefaultConfig();
            }
        }
    }

    /**
     * Returns whatever loadConfig last set; nothing in this class refreshes it otherwise.
     */
    public final RemoteConfigResult getConfig() {
        return config;
    }

    private RemoteConfigResult buildDefaultConfig() {
        return new RemoteConfigResult("https://navi.vendor.example/navi",
                "https://report.vendor.example/", new EventParams<>(), new EventParams<>(), true, "default");
    }
}
