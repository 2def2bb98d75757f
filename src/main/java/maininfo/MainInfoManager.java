package maininfo;

import session.SessionManager;

/** The holder of the last main_info answer under the name ApiProvider uses: the SessionManager. */
public final class MainInfoManager {

    private MainInfoManager() {
    }

    public static SessionManager getInstance() {
        return SessionManager.getInstance();
    }
}
