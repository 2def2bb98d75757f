package com.lorvavan.chat.start;

import android.content.Context;

import com.lorvavan.chat.App;

/**
 * The real App, with the replacement servers' config put into the default preferences
 * (api_remote_config) when App.onCreate first asks for the application context, i.e. before any
 * of its set-up reads preferences.
 */
public class StartTestApp extends App {

    static String remoteConfig;
    private boolean seeded;

    @Override
    public Context getApplicationContext() {
        if (!seeded && remoteConfig != null) {
            seeded = true;
            getSharedPreferences(getPackageName() + "_preferences", MODE_PRIVATE).edit()
                    .putString("api_remote_config", remoteConfig).commit();
        }
        return super.getApplicationContext();
    }
}
