// Stand-in for Google sign-in's GoogleSignInResult (play-services-auth).
package com.google.android.gms.auth.api.signin;

/**
 * Succeeds exactly when it holds an account.
 */
public final class GoogleSignInResult {
    private final GoogleSignInAccount account;

    public GoogleSignInResult(GoogleSignInAccount account) {
        this.account = account;
    }

    public boolean isSuccess() {
        return account != null;
    }

    public GoogleSignInAccount getSignInAccount() {
        return account;
    }
}
