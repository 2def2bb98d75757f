// Stand-in for Firebase Remote Config's ConfigMetadataClient under its shortened name: a = the
// preferences holding the fetch settings and the last fetch time.
package com.google.firebase.remoteconfig.internal;

import android.content.SharedPreferences;

public final class c_2 {

    public final SharedPreferences a;

    public c_2(SharedPreferences preferences) {
        a = preferences;
    }
}
