package storage;

import android.content.Context;
import android.content.SharedPreferences;

import com.lorvavan.chat.App;

/**
 * The chat SDK's settings file, "chat_sdk_prefs" (the monitor report settings the server pushes
 * among others).
 */
public final class PreferenceStore {

    public static final PreferenceStore instance = new PreferenceStore();

    public SharedPreferences getPreferences() {
        return App.instance.getSharedPreferences("chat_sdk_prefs", Context.MODE_PRIVATE);
    }
}
