package config;

import android.content.Context;

import prefs.PreferenceManager;

/**
 * The app's preferences (prefs.PreferenceManager) under the name the chat footer uses; its
 * getInstance() is PreferenceManager's single instance.
 */
public final class ConfigPreferences extends PreferenceManager {
    private ConfigPreferences(Context context, String name) {
        super(context, name);
    }
}
