// Stands in for androidx.localbroadcastmanager's LocalBroadcastManager under the name the app
// uses; send() is its sendBroadcast(). Hands every call on to the real LocalBroadcastManager.
package broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

public final class LocalBroadcaster {

    private static volatile LocalBroadcaster instance;

    private final LocalBroadcastManager manager;

    private LocalBroadcaster(Context context) {
        manager = LocalBroadcastManager.getInstance(context.getApplicationContext());
    }

    public static LocalBroadcaster getInstance(Context context) {
        if (instance == null) {
            synchronized (LocalBroadcaster.class) {
                if (instance == null) {
                    instance = new LocalBroadcaster(context);
                }
            }
        }
        return instance;
    }

    public boolean send(Intent intent) {
        return manager.sendBroadcast(intent);
    }

    public boolean sendBroadcast(Intent intent) {
        return manager.sendBroadcast(intent);
    }

    public void registerReceiver(BroadcastReceiver receiver, IntentFilter filter) {
        manager.registerReceiver(receiver, filter);
    }

    public void unregisterReceiver(BroadcastReceiver receiver) {
        manager.unregisterReceiver(receiver);
    }
}
