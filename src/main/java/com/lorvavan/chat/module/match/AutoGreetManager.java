/*
 * Supplies auto-greet infos for the device language. When the language matches the cached one and
 * the cached array is non-empty, the listener gets the cache at once. Otherwise the list is
 * requested from the API with an AutoGreetListCallback that receives this manager, the language
 * and the listener.
 */
package com.lorvavan.chat.module.match;

import android.text.TextUtils;

import com.lorvavan.chat.App;
import com.lorvavan.chat.module.api.ApiHelper;
import com.lorvavan.chat.protocol.nano.VCProto;
import session.AccountManager;

public final class AutoGreetManager {
    public static AutoGreetManager sInstance;

    public String cachedLanguage = null;
    public VCProto.MsgAutoGreetInfo[] cachedGreetInfos = null;

    /**
     * The key is per user: with a logged-in user the jid is appended, so jid abc gives
     * auto_message_reply_count_abc; without a user the bare prefix is used.
     */
    public static String getReplyCountKey() {
        AccountManager.getInstance();
        if (AccountManager.getCurrentUser() != null) {
            AccountManager.getInstance();
            return "auto_message_reply_count_" + AccountManager.getCurrentUser().jid;
        }
        return "auto_message_reply_count";
    }

    public final void requestGreetInfos(final AutoGreetCallback listener) {
        final String language = App.instance.getResources().
                getConfiguration().locale.getLanguage();
        // TextUtils.equals counts two nulls as equal, so the length and null checks are what keep
        // a missing or empty cache from being reused.
        if (TextUtils.equals(language, cachedLanguage)
                && cachedGreetInfos != null && cachedGreetInfos.length != 0) {
            // A null listener is allowed on the cached path and is simply skipped.
            if (listener != null) {
                listener.onGreetInfosLoaded(cachedGreetInfos);
            }
        } else {
            ApiHelper.requestMsgAutoGreetList(language,
                    new AutoGreetListCallback(this, language, listener));
        }
    }

    public interface GreetInfosListener {
        void onGreetInfosLoaded(com.lorvavan.chat.protocol.nano.VCProto.MsgAutoGreetInfo[] infos);
    }
}
