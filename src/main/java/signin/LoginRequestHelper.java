package signin;

import com.google.gson.Gson;
import com.lorvavan.chat.App;
import com.lorvavan.chat.module.api.ApiCallback;
import com.lorvavan.chat.module.api.ApiCallbackDispatcher;
import com.lorvavan.chat.module.api.ApiHelper;
import com.lorvavan.chat.module.api.ApiProvider;
import com.lorvavan.chat.module.login.LoginActivity;
import com.lorvavan.chat.module.upgrade.UpdateInfo;
import com.lorvavan.chat.protocol.nano.VCProto;

import android.text.TextUtils;

import app.net.DataSourceHolder;
import session.SessionManager;
import storage.AppPreferences;

/**
 * The sign-in sequence: the login request, then the session's user info (jid and vcToken from
 * the answer), then the XMPP login with them, then main info (and the update notice). The callback
 * gets the login answer once all steps succeeded, or the first failure.
 */
public final class LoginRequestHelper {

    private LoginRequestHelper() {
    }

    public static void login(LoginActivity activity, LoginInfo loginInfo, ApiCallback callback) {
        ApiProvider.requestLogin(activity.bindToLifecycle(), loginInfo, new ApiCallback<VCProto.LoginResponse>() {
            @Override
            public void onSuccess(VCProto.LoginResponse response) {
                // stores the login flags (guide url, tabs, vip recommend...) in the prefs
                try {
                    new ApiCallbackDispatcher(4).apply(response);
                } catch (Exception e) {
                    callback.onFail(e.getMessage());
                    return;
                }
                onSignedIn(activity, response, response.userInfo, callback);
            }

            @Override
            public void onFail(String msg) {
                callback.onFail(msg);
            }
        });
    }

    /** Signs in again as the account of an earlier session (visitor or not), with its token. */
    public static void loginWithToken(LoginActivity activity, String jid, String vcToken, ApiCallback callback) {
        login(activity, new LoginInfo("", "", 0, jid, vcToken), callback);
    }

    /**
     * Asks update_version and keeps its answer as the self-update notice (self_update_info, in
     * UpdateInfo's form); App's upgrade handler then opens the upgrade or migrate prompt it names.
     */
    private static void requestUpdate() {
        DataSourceHolder.subscribe(ApiProvider.requestUpdate(), update -> {
            UpdateInfo info = new UpdateInfo();
            info.isMigrate = update.isMigrate;
            info.serverInfo = new UpdateInfo.ServerInfo();
            info.serverInfo.versionCode = update.versionCode;
            info.serverInfo.isForceUpgrade = update.isForceUpgrade;
            info.serverInfo.description = update.description;
            info.serverInfo.downloadUrl = update.downloadUrl;
            info.serverInfo.migrateDescription = update.migrateDescription;
            info.serverInfo.migrateDownloadUrl = update.migrateDownloadUrl;
            info.serverInfo.scheme = update.scheme;
            info.serverInfo.packageName = update.packageName;
            info.serverInfo.appName = update.appName;
            AppPreferences.getInstance().putString("self_update_info", new Gson().toJson(info));
            App.instance.upgradeHandler.sendEmptyMessage(1);
        });
    }

    /**
     * The steps after the server accepted a login of any kind (login, password, migration).
     */
    @SuppressWarnings("unchecked")
    public static void onSignedIn(LoginActivity activity, Object response, VCProto.UserInfo userInfo,
                                  ApiCallback callback) {
        if (userInfo == null || TextUtils.isEmpty(userInfo.jid)) {
            callback.onFail("no user info");
            return;
        }
        SessionManager.getInstance().saveUserInfo(userInfo);
        ApiHelper.loginXMPP(activity.bindToLifecycle(), userInfo.jid, userInfo.vcToken, new ApiCallback<Void>() {
            @Override
            public void onSuccess(Void unused) {
                ApiProvider.requestMainInfo(activity.bindToLifecycle(), new ApiCallback<VCProto.MainInfoResponse>() {
                    @Override
                    public void onSuccess(VCProto.MainInfoResponse mainInfo) {
                        SessionManager.handleMainInfoResponse(SessionManager.getInstance(), mainInfo, null);
                        requestUpdate();
                        // the session's sign-in callbacks (e.g. the payment channels fetch)
                        for (Object signedIn : SessionManager.getInstance().sessionCallbacks) {
                            ((session.EmojiItem) signedIn).onLogin();
                        }
                        callback.onSuccess(response);
                    }

                    @Override
                    public void onFail(String msg) {
                        callback.onFail(msg);
                    }
                });
            }

            @Override
            public void onFail(String msg) {
                callback.onFail(msg);
            }
        });
    }
}
