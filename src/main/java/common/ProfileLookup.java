package common;

import chatstore.ChatStore;
import co.weldania.core.dao.Thread;
import co.weldania.core.dao.User;
import com.lorvavan.chat.model.UserProfile;

/**
 * The chat partner's profile of a one-to-one thread (the thread is keyed by the partner's jid);
 * null when the partner is not in the local store.
 */
public final class ProfileLookup {

    private ProfileLookup() {
    }

    public static UserProfile findProfile(Thread thread) {
        if (thread == null) {
            return null;
        }
        User user = ChatStore.findUser(thread.getEntityID());
        return user == null ? null : UserProfile.convert(user);
    }
}
