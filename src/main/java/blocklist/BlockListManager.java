package blocklist;

import java.util.ArrayList;

/**
 * Holds the screens that want to hear when a user is blocked.
 */
public final class BlockListManager {

    private static final BlockListManager INSTANCE = new BlockListManager();

    public final ArrayList<Listener> listeners = new ArrayList<>();

    public static BlockListManager getInstance() {
        return INSTANCE;
    }

    public interface Listener {
        void onUserBlocked(String jid);
    }
}
