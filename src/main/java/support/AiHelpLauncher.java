package support;

import android.text.TextUtils;

import com.lorvavan.chat.App;

import net.aihelp.config.ApiConfig;
import net.aihelp.init.AIHelpSupport;

import java.util.Map;

import app.analytics.AnalyticsEvents;
import params.EventParams;
import session.SessionManager;

/**
 * Opens the AIHelp customer-support chat for a user: sets the SDK up once, tags the user with the
 * common parameters and where the request came from, then shows the support entrance.
 */
public final class AiHelpLauncher {
    public static final String entranceId = "E001";

    public static void ensureInit() {
        if (!AIHelpSupport.initialized) {
            AIHelpSupport.init(App.instance, "AIHELP_APP_KEY", "aihelp.net", App.instance.getPackageName());
        }
    }

    public static void setUserInfo(Map<String, Object> params, String uid, String welcomeMessage) {
        params.put("welcome_message", welcomeMessage);
        AIHelpSupport.updateUserInfo(uid, params);
    }

    /** from names the entry point (e.g. block_dialog), source the screen or reason. */
    public static void open(String uid, String from, String source) {
        ensureInit();
        EventParams params = AnalyticsEvents.createBaseParams();
        params.put("from", from);
        params.put("source", source);
        setUserInfo(params, TextUtils.isEmpty(uid) ? SessionManager.getCurrentJid() : uid, "");
        AIHelpSupport.show(new ApiConfig.Builder().setEntranceId(entranceId).build());
    }

    public static void launch(String uid, String from, String source) {
        open(uid, from, source);
    }

    public static void start(String uid, String from, String source) {
        open(uid, from, source);
    }

    public static void launch(String uid, String source) {
        open(uid, "", source);
    }

    /** A support reply arrived by push ("elva" payload): opens the chat for the current user. */
    public static void launchFromPush(Map<String, String> params) {
        open(SessionManager.getCurrentJid(), "", "push");
    }
}
