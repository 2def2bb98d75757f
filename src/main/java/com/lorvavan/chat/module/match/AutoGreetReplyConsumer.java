/*
 * Runs after a greet message has been stored. While fewer than six automatic replies have been
 * counted, it asks the server to process a reply for the greet's userMsg in the chat given by
 * typeId. It bumps the count when the server reports a hit. The count is kept in preferences under
 * AutoGreetManager.getReplyCountKey().
 */
package com.lorvavan.chat.module.match;

import android.util.Log;

import app.net.DataSourceHolder;
import com.lorvavan.chat.module.api.ApiCallback;
import com.lorvavan.chat.module.api.ApiHelper;
import com.lorvavan.chat.protocol.nano.VCProto;
import io.reactivex.functions.Consumer;
import prefs.PreferenceManager;

public final class AutoGreetReplyConsumer implements Consumer {

    public final AutoGreetSendConsumer info;

    public AutoGreetReplyConsumer(AutoGreetSendConsumer info) {
        this.info = info;
    }

    @Override
    public void accept(Object thread1) throws Exception {

        // The limit check below reads 0 when no count is stored, so counts 0 through 5 pass and 6
        // or more return early.
        DataSourceHolder.logInfo("数据库记录消息成功！消息为:" + info.info);
        // 已自动发送的次数达到上限时不再发送
        if (!(PreferenceManager.getInstance().getInt(AutoGreetManager.getReplyCountKey(), 0) < 6)) {
            DataSourceHolder.logInfo("无需自动发送问候消息!最大发送数量条件不满足");
            return;
        }

        String chatId = info.info.typeId;

        // 处理自动回复消息
        ApiCallback listener = new ApiCallback() {
            @Override
            public void onFail(String reason) {
                Log.w("LorvaVan", DataSourceHolder.logInfo("处理自动回复消息失败！reason = " + reason));
            }

            @Override
            public void onSuccess(Object data) {
                VCProto.MsgAutoGreetReplyResponse response = (VCProto.MsgAutoGreetReplyResponse) data;
                if (response.status == 1) {
                    // Only status 1 with msgFlag 1 counts toward the limit. Status 1 with another
                    // flag is logged as a miss, and any other status is logged as a failure.
                    if (response.msgFlag == 1) {
                        int count = PreferenceManager.getInstance().getInt(AutoGreetManager.getReplyCountKey(), 0);
                        // The count is read again here and a negative value counts as 0. For
                        // example, 5 becomes 6, after which the check above stops further
                        // requests, and -2 becomes 1.
                        int newCount = (count > 0 ? count : 0) + 1;
                        PreferenceManager.getInstance().putInt(newCount, AutoGreetManager.getReplyCountKey());
                        DataSourceHolder.logInfo("处理自动回复消息成功！概率命中");
                    } else {
                        DataSourceHolder.logInfo("处理自动回复消息成功！未命中");
                    }
                } else {
                    Log.w("LorvaVan", DataSourceHolder.logInfo("处理自动回复消息失败！"));
                }
            }
        };

        ApiHelper.requestMsgAutoGreetReply(info.userMsg, chatId, listener);
    }
}
