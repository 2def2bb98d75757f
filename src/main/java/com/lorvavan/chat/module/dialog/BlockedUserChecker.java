/*
 * Decides whether navigation to a peer must stop. A non-empty jid that ApiHelper reports as
 * blocked shows an already-blocked toast and yields true. Null or empty jids yield false without
 * the check.
 */
package com.lorvavan.chat.module.dialog;

import android.text.TextUtils;
import android.widget.Toast;

import com.lorvavan.chat.App;
import com.lorvavan.chat.module.api.ApiHelper;
import com.mumu.videochat.R;

public final class BlockedUserChecker {

    /**
     * 被黑名单返回 true
     */
    public static boolean isBlocked(String peerJid) {
        if (!TextUtils.isEmpty(peerJid)) {
            // 被黑名单，吐司提示已经拉黑，不跳转
            if (ApiHelper.isBlocked(peerJid)) {
                Toast.makeText(App.instance, R.string.already_blocked, Toast.LENGTH_SHORT).show();
                return true;
            }
        }
        return false;
    }
}
