/*
 * A single shared instance wraps one SharedPreferences file, opened on the first getInstance call.
 * Its constructor registers it as that file's change listener, so onSharedPreferenceChanged
 * forwards changes to the ConfigListeners added through addListener. Getters without a default
 * return "", false, 0 or 0L for a missing key, and the extra names (readString, getValue, getFlag,
 * isEnabled, get) only forward to the base getters. Writes go through apply().
 */
package prefs;

import android.content.Context;
import android.content.SharedPreferences;

import com.lorvavan.chat.App;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's settings store over SharedPreferences. Listeners registered with it are told of every
 * changed key (ConfigListener.onConfigurationChange), whichever way the value was written.
 * Note the argument order the callers use: putInt/putLong take the value first, then the key.
 */
public class PreferenceManager implements SharedPreferences.OnSharedPreferenceChangeListener {

    /** One changed setting: its key and new value (null when removed). */
    public static final class ConfigChange<T> {
        public final String key;
        public final T value;

        public ConfigChange(String key, T value) {
            this.key = key;
            this.value = value;
        }
    }

    public interface ConfigListener {
        void onConfigurationChange(ConfigChange<?> change);
    }

    /**
     * Volatile so the double-checked locking in getInstance never lets another thread see a
     * half-built instance.
     */
    private static volatile PreferenceManager sInstance;

    public final SharedPreferences preferences;

    private final List<ConfigListener> listeners = new ArrayList<>();

    /**
     * Registering here is what feeds onSharedPreferenceChanged. SharedPreferences holds its
     * listeners weakly, and the static sInstance keeps this one alive.
     */
    protected PreferenceManager(Context context, String name) {
        preferences = context.getSharedPreferences(name, Context.MODE_PRIVATE);
        preferences.registerOnSharedPreferenceChangeListener(this);
    }

    /**
     * Builds the instance lazily and reads App.instance, so that field must be set before the
     * first call. The file name is the package name plus "_preferences".
     */
    public static PreferenceManager getInstance() {
        if (sInstance == null) {
            synchronized (PreferenceManager.class) {
                if (sInstance == null) {
                    Context context = App.instance;
                    sInstance = new PreferenceManager(context, context.getPackageName() + "_preferences");
                }
            }
        }
        return sInstance;
    }

    public static PreferenceManager get() {
        return getInstance();
    }

    public String getString(String key) {
        return preferences.getString(key, "");
    }

    public String getString(String key, String defValue) {
        return preferences.getString(key, defValue);
    }

    public String readString(String key) {
        return getString(key);
    }

    public String getValue(String key) {
        return getString(key);
    }

    /**
     * apply() updates the in-memory map at once and writes to disk in the background, so a read
     * right after sees the new value.
     */
    public void putString(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }

    public boolean getBoolean(String key) {
        return preferences.getBoolean(key, false);
    }

    public boolean getBoolean(String key, boolean defValue) {
        return preferences.getBoolean(key, defValue);
    }

    public boolean getFlag(String key) {
        return getBoolean(key);
    }

    public boolean isEnabled(String key) {
        return getBoolean(key);
    }

    public void putBoolean(String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }

    public int getInt(String key) {
        return preferences.getInt(key, 0);
    }

    public int getInt(String key, int defValue) {
        return preferences.getInt(key, defValue);
    }

    public void putInt(int value, String key) {
        preferences.edit().putInt(key, value).apply();
    }

    public long getLong(String key) {
        return preferences.getLong(key, 0L);
    }

    public long getLong(String key, long defValue) {
        return preferences.getLong(key, defValue);
    }

    public void putLong(long value, String key) {
        preferences.edit().putLong(key, value).apply();
    }

    /**
     * Writes made through this raw editor still reach the ConfigListeners, because notification
     * comes from the SharedPreferences callback rather than from the put methods here. The caller
     * must still call apply or commit.
     */
    public SharedPreferences.Editor edit() {
        return preferences.edit();
    }

    /**
     * Android requires that callers not modify the returned set.
     */
    public java.util.Set<String> getStringSet(String key, java.util.Set<String> defValues) {
        return preferences.getStringSet(key, defValues);
    }

    /**
     * Registers directly on the underlying SharedPreferences and bypasses ConfigListener. Such
     * listeners are held weakly, so the caller must keep its own reference or the callbacks stop.
     */
    public void registerOnSharedPreferenceChangeListener(SharedPreferences.OnSharedPreferenceChangeListener listener) {
        preferences.registerOnSharedPreferenceChangeListener(listener);
    }

    /**
     * Duplicates, judged by equals, are ignored, so registering twice still gives one call per
     * change.
     */
    public void addListener(ConfigListener listener) {
        synchronized (listeners) {
            if (!listeners.contains(listener)) {
                listeners.add(listener);
            }
        }
    }

    public void registerListener(ConfigListener listener) {
        addListener(listener);
    }

    public void removeListener(ConfigListener listener) {
        synchronized (listeners) {
            listeners.remove(listener);
        }
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        // Android passes a null key when the file is cleared on recent releases, and the value is
        // then null. A removed key also gets a null value, because getAll no longer holds it. For
        // example, putInt(5, "count") gives a change with key "count" and value 5.
        ConfigChange<Object> change = new ConfigChange<>(key, key == null ? null : sharedPreferences.getAll().get(key));
        List<ConfigListener> copy;
        // Listeners are copied under the lock and called outside it. A listener may therefore add
        // or remove listeners during its callback without a ConcurrentModificationException, and
        // no lock is held while listener code runs.
        synchronized (listeners) {
            copy = new ArrayList<>(listeners);
        }
        for (ConfigListener listener : copy) {
            listener.onConfigurationChange(change);
        }
    }
}
