package com.lorvavan.chat.module.live.present;

import app.net.DataSourceHolder;

/** A failed load of the peer's chat thread leaves the call screen as it is; the failure is logged. */
public final class ProfileErrorConsumer implements io.reactivex.functions.Consumer<Throwable> {
    @Override
    public void accept(Throwable error) {
        DataSourceHolder.logError(error, "peer chat thread");
    }
}
