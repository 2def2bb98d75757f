// Stand-in for the AIHelp support SDK (net.aihelp), which can't be had here: init reports ready at
// once; show records the page it was asked for (entrance, welcome message) instead of opening one.
package net.aihelp.init;

import android.content.Context;

import net.aihelp.config.ApiConfig;
import net.aihelp.ui.listener.OnAIHelpInitializedCallback;

import java.util.Map;

public final class AIHelpSupport {

    public static boolean initialized;
    public static String userId;
    public static Map<String, Object> userTags;
    public static ApiConfig lastShown;
    private static OnAIHelpInitializedCallback callback;

    public static void init(Context context, String appKey, String domain, String appId) {
        initialized = true;
        if (callback != null) {
            callback.onAIHelpInitialized();
        }
    }

    public static void setOnAIHelpInitializedCallback(OnAIHelpInitializedCallback initializedCallback) {
        callback = initializedCallback;
        if (initialized && callback != null) {
            callback.onAIHelpInitialized();
        }
    }

    public static void updateUserInfo(String id, Map<String, Object> tags) {
        userId = id;
        userTags = tags;
    }

    public static void show(ApiConfig config) {
        lastShown = config;
    }

    /** The stand-in never has a support page on screen. */
    public static boolean isAIHelpShowing() {
        return false;
    }
}
