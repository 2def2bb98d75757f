package chatstore;

import co.weldania.core.dao.DaoCore;
import co.weldania.core.dao.Thread;
import co.weldania.core.dao.ThreadDao;
import co.weldania.core.dao.User;
import co.weldania.core.dao.UserDao;

/**
 * Lookups in the local chat store by jid; null when nothing is stored under it.
 */
public final class ChatStore {

    private ChatStore() {
    }

    public static Thread findThread(String jid) {
        return DaoCore.fetchEntityWithProperty(Thread.class, ThreadDao.Properties.EntityID, jid);
    }

    public static User findUser(String jid) {
        return DaoCore.fetchEntityWithProperty(User.class, UserDao.Properties.EntityID, jid);
    }
}
