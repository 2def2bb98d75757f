// Stand-in for the Facebook SDK's LoginClient: only Request (what LoginManager stand-in starts the
// sign-in with) and the listener type c_2 the app's callback group implements.
package com.facebook.login;

import java.util.Collection;

public final class LoginClient {

    public interface c_2 {
    }

    public static final class Request {

        public final Collection<String> permissions;

        public Request(Collection<String> permissions) {
            this.permissions = permissions;
        }
    }
}
