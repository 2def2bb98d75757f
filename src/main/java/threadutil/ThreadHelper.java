package threadutil;

import app.chat.thread.ChatThread;
import co.weldania.core.dao.DaoCore;
import co.weldania.core.dao.Thread;
import co.weldania.core.dao.User;
import co.weldania.core.dao.UserDao;

import com.lorvavan.chat.model.UserProfile;

/**
 * Points a chat list entry at a stored thread and its peer (the stored user whose jid is the
 * thread's entity id; none while the peer is not stored).
 */
public final class ThreadHelper {

    private ThreadHelper() {
    }

    public static void attach(Thread thread, ChatThread holder) {
        holder.thread = thread;
        if (thread != null) {
            holder.threadId = thread.getId() != null ? thread.getId() : -1;
            holder.jid = thread.getEntityID();
            holder.user = UserProfile.convert(DaoCore.fetchEntityWithProperty(User.class, UserDao.Properties.EntityID, thread.getEntityID()));
        }
    }
}
