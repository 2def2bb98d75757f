/*
 * Decides, when subscribed, whether a user needs an automatic greeting and if so starts the
 * greeting flow. It looks up the local chat thread for the user id. With no thread, or with a
 * thread holding at most one message, it asks the manager for greet infos and passes an
 * AutoGreetCallback bound to this task.
 */
package com.lorvavan.chat.module.match;

import co.weldania.core.dao.DaoCore;
import co.weldania.core.dao.Message;
import co.weldania.core.dao.MessageDao;
import co.weldania.core.dao.ThreadDao;

import logging.LogUtil;

import java.util.List;

public final class AutoGreetTask extends vi.p_2<Object> {

    /**
     * Manager asked for greet infos once the check passes.
     */
    public final AutoGreetManager helper;

    public final String userId;

    public AutoGreetTask(AutoGreetManager helper, String userId) {
        this.helper = helper;
        this.userId = userId;
    }

    @Override
    public final void l(vi.u_2<? super Object> observer) {
        final String userId = this.userId;
        final AutoGreetManager helper = this.helper;
        // a greeting is only sent when no more than one message was exchanged with this user
        boolean needGreet = false;
        try {
            am.h_2 threadQuery = DaoCore.daoSession.queryBuilder(co.weldania.core.dao.Thread.class);
            threadQuery.g(ThreadDao.Properties.EntityID.a(userId));
            // Only the first matching thread is used if several share the entity id.
            List list = threadQuery.b().c();
            if (list != null && !list.isEmpty()) {
                Long id = ((co.weldania.core.dao.Thread) list.get(0)).getId();
                am.h_2 messageQuery = DaoCore.daoSession.queryBuilder(Message.class);
                messageQuery.g(MessageDao.Properties.ThreadId.a("" + id));
                // This is the message count for that thread: 0 or 1 leads to a greeting, 2 or more
                // does not.
                if (messageQuery.c().b() <= 1L) {
                    needGreet = true;
                }
            } else {
                needGreet = true;
            }
        } catch (Exception e) {
            LogUtil.logException(e);
        }
        if (!needGreet) {
            LogUtil.logDebug("\u65e0\u9700\u81ea\u52a8\u53d1\u9001\u95ee\u5019\u6d88\u606f!\u5df2\u548c\u8be5\u7528\u6237\u6536\u53d1\u8fc7\u6d88\u606f");
            return;
        }
        helper.requestGreetInfos(new AutoGreetCallback(this));
    }

}
