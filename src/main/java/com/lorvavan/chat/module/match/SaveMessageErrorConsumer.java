/*
 * Error handler that logs the received throwable with a failed-to-record-message note; an argument
 * that is not a Throwable throws ClassCastException.
 */
package com.lorvavan.chat.module.match;

import app.net.DataSourceHolder;
import io.reactivex.functions.Consumer;

public final class SaveMessageErrorConsumer implements Consumer {
    @Override
    public void accept(Object throwable) throws Exception {
        DataSourceHolder.logError((Throwable) throwable, "数据库记录消息失败");
    }
}
