package im;

import co.weldania.core.dao.Thread;
import message.ThreadRepository;

/** Loads the stored chat thread with a call's peer by jid (created if there is none yet), as a single result. */
public final class ProfileRequests {
    public static vi.w_2<Thread> loadProfile(String jid) {
        return new ThreadRepository().loadThread(jid);
    }
}
