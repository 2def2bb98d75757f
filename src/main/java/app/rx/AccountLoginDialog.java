package app.rx;

import app.net.DataSourceHolder;
import io.reactivex.functions.Consumer;

/**
 * Error side of a store update: the error is logged and nothing else changes.
 */
public final class AccountLoginDialog implements Consumer<Throwable> {
    @Override
    public void accept(Throwable throwable) {
        DataSourceHolder.logError(throwable);
    }
}
