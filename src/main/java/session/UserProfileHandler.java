/*
 * Takes a loaded user profile and stores it on the session manager only when it is not null, then
 * hands the stored profile to the optional callback. A null result therefore keeps and reports the
 * earlier profile, which may itself be null.
 */
package session;

import com.lorvavan.chat.model.UserProfile;
import com.lorvavan.chat.utility.Callback;

import nearby.AvatarLoadCallback;

public final class UserProfileHandler implements aj.f_2 {

    public final SessionManager sessionManager;
    public final Callback callback;

    public UserProfileHandler(SessionManager sessionManager, AvatarLoadCallback callback) {
        this.sessionManager = sessionManager;
        this.callback = callback;
    }

    @Override
    public final void accept(Object o) throws Exception {
        UserProfile userProfile = (UserProfile) o;
        if (userProfile != null) {
            this.sessionManager.userProfile = userProfile;
        }

        if (this.callback != null) {
            this.callback.onResult(this.sessionManager.userProfile);
        }
    }
}
