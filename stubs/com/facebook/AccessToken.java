// Stand-in for the Facebook SDK's AccessToken: built from what the user entered on
// FacebookLoginStandInActivity (no real Facebook sign-in); the user id is derived from the e-mail.
package com.facebook;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

public final class AccessToken {

    public final String token;
    public final String userId;
    public final String name;
    public final String email;

    public AccessToken(String name, String email) {
        this.name = name;
        this.email = email;
        this.userId = UUID.nameUUIDFromBytes(email.getBytes(StandardCharsets.UTF_8)).toString();
        this.token = "standin." + email;
    }

    public String getToken() {
        return token;
    }

    public String getUserId() {
        return userId;
    }
}
