// Stand-in for the Facebook SDK's FacebookSdk (com.facebook.android:facebook-core can't be had here):
// a = getApplicationContext, the app's context.
package com.facebook;

import android.content.Context;

import com.lorvavan.chat.App;

public final class FacebookSdk {

    private FacebookSdk() {
    }

    public static Context a() {
        return App.instance.getApplicationContext();
    }
}
