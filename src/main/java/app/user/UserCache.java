package app.user;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import co.weldania.core.dao.DaoCore;
import co.weldania.core.dao.User;
import co.weldania.core.dao.UserDao;

/**
 * Stored users by jid, kept once read from the local store; null for a jid the store doesn't know.
 */
public final class UserCache {

    private static final Map<String, User> users = new ConcurrentHashMap<>();

    private UserCache() {
    }

    public static User getUser(String jid) {
        if (jid == null) {
            return null;
        }
        User user = users.get(jid);
        if (user == null && DaoCore.daoSession != null) {
            user = DaoCore.fetchEntityWithProperty(User.class, UserDao.Properties.EntityID, jid);
            if (user != null) {
                users.put(jid, user);
            }
        }
        return user;
    }
}
