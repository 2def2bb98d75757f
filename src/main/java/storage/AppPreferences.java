package storage;

import android.content.Context;

import prefs.PreferenceManager;

/**
 * The app-level settings file (version bookkeeping, word filter, self update...), with the same
 * API as PreferenceManager. App creates the instance at start-up.
 */
public class AppPreferences extends PreferenceManager {

    public static volatile AppPreferences instance;

    /** startupTask is the start-up marker App hands over; the store does not use it. */
    public AppPreferences(Context context, Object startupTask) {
        super(context.getApplicationContext(), "app_preferences");
    }

    public static AppPreferences getInstance() {
        return instance;
    }
}
