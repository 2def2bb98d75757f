package prefs;

import android.content.Context;
import android.content.SharedPreferences;

import java.lang.ref.WeakReference;

/**
 * Holds the application context for the stored configuration overrides (string entries that App
 * reads in place of the manifest meta-data when present).
 */
public final class PrefsHolder {

    public static final PrefsHolder instance = new PrefsHolder();

    public WeakReference<Context> context;

    public SharedPreferences getPrefs() {
        return context.get().getSharedPreferences("config_overrides", Context.MODE_PRIVATE);
    }

    public SharedPreferences get() {
        return getPrefs();
    }
}
