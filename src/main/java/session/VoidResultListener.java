package session;

import com.lorvavan.chat.utility.Callback;
import nearby.AvatarLoadCallback;

/** A failed profile load: the callback gets the profile loaded before, which may be null. */
public final class VoidResultListener implements aj.f_2<Throwable> {

    public final SessionManager sessionManager;
    public final Callback callback;

    public VoidResultListener(SessionManager sessionManager, AvatarLoadCallback callback) {
        this.sessionManager = sessionManager;
        this.callback = callback;
    }

    @Override
    public void accept(Throwable e) throws Exception {
        if (callback != null) {
            callback.onResult(sessionManager.userProfile);
        }
    }
}
