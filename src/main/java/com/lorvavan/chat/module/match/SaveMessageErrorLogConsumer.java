/*
 * Logs a received throwable in the same way as SaveMessageErrorConsumer, but ignores a null
 * argument instead of passing it to the logger.
 */
package com.lorvavan.chat.module.match;

import app.net.DataSourceHolder;
import io.reactivex.functions.Consumer;

public final class SaveMessageErrorLogConsumer implements Consumer {
    @Override
    public void accept(Object throwable) throws Exception {
        if (throwable != null) {
            DataSourceHolder.logError((Throwable) throwable, "数据库记录消息失败");
        }
    }
}
