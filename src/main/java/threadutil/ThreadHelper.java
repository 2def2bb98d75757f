package threadutil;

import app.chat.thread.ChatThread;
import co.weldania.core.dao.Thread;

/**
 * Points a chat list entry at a stored thread.
 */
public final class ThreadHelper {

    private ThreadHelper() {
    }

    public static void attach(Thread thread, ChatThread holder) {
        holder.thread = thread;
        if (thread != null) {
            holder.threadId = thread.getId() != null ? thread.getId() : -1;
            holder.jid = thread.getEntityID();
        }
    }
}
