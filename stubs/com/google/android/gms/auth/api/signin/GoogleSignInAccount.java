// Stand-in for Google sign-in's GoogleSignInAccount (play-services-auth): the id is derived from
// the e-mail the user entered, and the id token carries that e-mail.
package com.google.android.gms.auth.api.signin;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

public final class GoogleSignInAccount {
    private final String email;

    public GoogleSignInAccount(String email) {
        this.email = email;
    }

    public String getId() {
        return UUID.nameUUIDFromBytes(email.getBytes(StandardCharsets.UTF_8)).toString();
    }

    public String getIdToken() {
        return "standin." + email;
    }

    public String getEmail() {
        return email;
    }
}
