package im;

import app.net.DataSourceHolder;
import com.lorvavan.chat.model.UserProfile;

/** Loads a user's profile by jid (from the user service), as a single result. */
public final class ProfileRequests {
    public static vi.w_2<UserProfile> loadProfile(String jid) {
        return new kj.e_2<>(() -> UserProfile.convert(DataSourceHolder.getUserService().loadUserFromJid(jid)));
    }
}
