package appstate;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The parts that follow the app's screen state: told when the app's page is left (onDetach) and
 * when it is seen again (onVisible).
 */
public final class AppStateMonitor {

    public static final CopyOnWriteArrayList<Listener> listeners = new CopyOnWriteArrayList<>();

    private AppStateMonitor() {
    }

    public interface Listener {
        void onDetach();

        void onVisible();
    }
}
