package login;

import com.lorvavan.chat.App;
import com.lorvavan.chat.module.login.LoginActivity;

/** Sends a user without a signed-in session back to the login screen, as the root of a new task. */
public final class LoginRedirect {
    public static void redirect(String source) {
        LoginActivity.startWithFlags(App.instance, source);
    }
}
