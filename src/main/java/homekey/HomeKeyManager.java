package homekey;

import java.util.ArrayList;
import java.util.List;

/**
 * Screens that close when the app asks them to finish (source: why), registered while they live.
 */
public final class HomeKeyManager {

    /** A screen that can be asked to finish. */
    public interface HomeKeyListener {
        void onFinish(String source);
    }

    private static final HomeKeyManager INSTANCE = new HomeKeyManager();

    public final List<HomeKeyListener> listeners = new ArrayList<>();

    private HomeKeyManager() {
    }

    public static HomeKeyManager getInstance() {
        return INSTANCE;
    }

    public void addListener(HomeKeyListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }
}
