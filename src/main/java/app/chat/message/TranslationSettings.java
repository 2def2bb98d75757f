/*
 * Holds the translation switch and the current user's id for the whole process, and is the one
 * place that changes a message's translation state. The constructor registers for preference
 * changes and reads is_open_translate, and later changes to that key update enabled.
 * setTranslateStatus sets the state, calls onMessageUpdated on every hub listener, then updates
 * the stored message row.
 */
package app.chat.message;

import android.content.SharedPreferences;
import android.text.TextUtils;

import co.weldania.core.dao.DaoCore;

import java.util.ArrayList;

import account.CurrentUser;
import chatmodel.MediaMessageModel;
import model.TranslationState;
import prefs.PreferenceManager;

public final class TranslationSettings implements SharedPreferences.OnSharedPreferenceChangeListener {
    /**
     * Created on the first getInstance call and kept afterwards.
     */
    public static TranslationSettings instance;

    public boolean enabled;

    /**
     * Taken once from CurrentUser at construction and never refreshed, so a later change of the
     * current user does not reach it.
     */
    public final String userId;

    public TranslationSettings() {
        PreferenceManager.getInstance().registerOnSharedPreferenceChangeListener(this);
        this.enabled = PreferenceManager.getInstance().getBoolean("is_open_translate");
        this.userId = CurrentUser.instance.getUserId();
    }

    public static TranslationSettings getInstance() {
        if (instance == null) {
            synchronized (TranslationSettings.class) {
                if (instance == null) {
                    instance = new TranslationSettings();
                }
            }
        }
        return instance;
    }

    /**
     * Static, so it uses no instance state even when called through the singleton.
     */
    public static void setTranslateStatus(MediaMessageModel message, TranslationState translateState) {
        message.translateState = translateState;
        // Listeners run synchronously on the caller's thread before the database update, so they
        // see the new state first.
        ArrayList<MessageListener> listeners = AppContext.getInstance().getMessageHub().listeners;
        for (MessageListener listener : listeners) {
            listener.onMessageUpdated(message);
        }
        if (null != message.getMessage()) {
            DaoCore.daoSession.getMessageDao().update(message.getMessage());
        }
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String s) {
        if (TextUtils.equals(s, "is_open_translate")) {
            // Falls back to false when the key has been removed.
            this.enabled = sharedPreferences.getBoolean(s, false);
            androidx.activity.h_2.q("af_status", enabled ? "on" : "off", "event_chatroom_use_translate");
        }
    }
}
