package repository;

import app.chat.thread.ChatThread;
import co.weldania.core.dao.Thread;
import threadutil.ThreadHelper;

/**
 * Turns stored threads into chat list entries.
 */
public final class ThreadRepository {

    /** Points the entry at the stored thread and returns it. */
    public static ChatThread loadThread(Object thread, ChatThread holder) {
        ThreadHelper.attach((Thread) thread, holder);
        return holder;
    }
}
