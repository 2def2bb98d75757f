package status;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Keeps the pages that want to hear when a user they show has been removed.
 */
public final class OnlineStatusManager {

    private static final OnlineStatusManager INSTANCE = new OnlineStatusManager();

    public final CopyOnWriteArrayList<OnlineStatusListener> listeners = new CopyOnWriteArrayList<>();

    public static OnlineStatusManager getInstance() {
        return INSTANCE;
    }

    public void addListener(OnlineStatusListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public interface OnlineStatusListener {
        void onUserRemoved(String jid);
    }
}
