/*
 * Maps a jid to a User through DataSourceHolder.users().loadUserFromJid, for the like flow ahead
 * of UserLikeHandler.
 */
package app.chat.message;

import co.weldania.core.dao.User;

import app.net.DataSourceHolder;
import io.reactivex.functions.Function;

public final class UserLoader implements Function<String, User> {
    @Override
    public User apply(String jid) throws Exception {
        User user = DataSourceHolder.users().loadUserFromJid(jid);
        return user;
    }
}
