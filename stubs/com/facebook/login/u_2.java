// Stand-in for the Facebook SDK's LoginResult under its shortened name: a is the access token.
package com.facebook.login;

import com.facebook.AccessToken;

public final class u_2 {

    public final AccessToken a;

    public u_2(AccessToken accessToken) {
        this.a = accessToken;
    }
}
