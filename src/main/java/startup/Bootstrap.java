package startup;

import android.os.SystemClock;

import java.util.ArrayList;

import api.ConfigApi;
import app.config2.RemoteConfigCallback;
import app.config2.RemoteConfigManager;
import app.config3.ConfigRequestCallback;
import com.lorvavan.chat.App;

/**
 * Start-up work App hands over at the end of its set-up: loads the stored server config and asks
 * the config sources (Firebase, S3, then the defaults) for a fresh one, which RemoteConfigCallback
 * stores for the next start.
 */
public final class Bootstrap {

    public static void start(App app) {
        RemoteConfigManager manager = RemoteConfigManager.getInstance();
        ConfigApi head = manager.chain.head;
        if (head != null) {
            long now = SystemClock.elapsedRealtime();
            head.request(new ConfigRequestCallback(manager.chain, head, new RemoteConfigCallback(manager), new ArrayList(), now, now));
        }
    }
}
