package session;

import app.net.DataSourceHolder;
import co.weldania.core.dao.User;
import com.lorvavan.chat.model.UserProfile;

/** Loads the profile of a jid from its stored user (filled from the vCard when new). */
public final class CallManager implements aj.g_2<String, UserProfile> {

    @Override
    public UserProfile apply(String jid) throws Exception {
        User user = DataSourceHolder.getUserService().loadUserFromJid(jid);
        if (user == null) {
            throw new IllegalStateException("no user " + jid);
        }
        return UserProfile.convert(user);
    }
}
