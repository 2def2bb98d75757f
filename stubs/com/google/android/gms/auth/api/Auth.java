// Stand-in for Google sign-in's Auth entry point (play-services-auth), which is not served in a
// usable way here. The sign-in "screen" is GoogleSignInStandInActivity, where the user types the
// Google account (e-mail) to sign in with; the result is built from what they entered.
package com.google.android.gms.auth.api;

import android.content.Intent;
import android.text.TextUtils;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.google.android.gms.auth.api.signin.GoogleSignInStandInActivity;
import com.google.android.gms.common.api.GoogleApiClient;

public final class Auth {

    public static final Object GOOGLE_SIGN_IN_API = "Auth.GOOGLE_SIGN_IN_API";

    public static final SignInApi GoogleSignInApi = new SignInApi();

    public static final class SignInApi {

        public Intent getSignInIntent(GoogleApiClient client) {
            return new Intent(client.context, GoogleSignInStandInActivity.class);
        }

        /** A result with the entered account, or a failed one when the user cancelled. */
        public GoogleSignInResult getSignInResultFromIntent(Intent data) {
            String email = data == null ? null : data.getStringExtra(GoogleSignInStandInActivity.EXTRA_EMAIL);
            if (TextUtils.isEmpty(email)) {
                return new GoogleSignInResult(null);
            }
            return new GoogleSignInResult(new GoogleSignInAccount(email));
        }
    }
}
