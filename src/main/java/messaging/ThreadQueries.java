package messaging;

import co.weldania.core.dao.Thread;
import message.ThreadRepository;

/**
 * Thread lookups as Singles that run on subscription.
 */
public final class ThreadQueries {

    private ThreadQueries() {
    }

    /** The stored thread with jid, created if there is none yet. */
    public static kj.e_2<Thread> findThread(String jid) {
        return new kj.e_2<>(() -> ThreadRepository.fetchOrCreate(jid));
    }
}
