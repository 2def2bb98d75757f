package requests;

import android.text.TextUtils;

import com.lorvavan.chat.module.api.ApiCallback;
import com.lorvavan.chat.module.api.ApiHelper;
import com.lorvavan.chat.protocol.nano.VCProto;

import session.SessionManager;

/**
 * Chat-server requests made outside a screen.
 */
public final class ChatApi {

    private ChatApi() {
    }

    /** Signs in to the chat server again with the saved account (jid and token). */
    public static void requestConnect(ApiCallback<Void> callback) {
        VCProto.UserInfo userInfo = SessionManager.getInstance().getUserInfoCopy();
        if (userInfo == null || TextUtils.isEmpty(userInfo.jid)) {
            callback.onFail("no saved account");
            return;
        }
        ApiHelper.loginXMPP(null, userInfo.jid, userInfo.vcToken, callback);
    }
}
