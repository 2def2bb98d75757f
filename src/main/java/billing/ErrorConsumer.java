/*
 * Turns any request error into a null result on the callback, so callers treat it like any other
 * failed response; with a null callback it does nothing.
 */
package billing;

import com.lorvavan.chat.utility.Callback;

import errors.ThrowableConsumer;

public final class ErrorConsumer extends ThrowableConsumer {
    public final Callback callback;

    public ErrorConsumer(Callback callback) {
        this.callback = callback;
    }

    @Override
    public final void accept(Throwable th) throws Exception {
        if (this.callback != null) {
            this.callback.onResult(null);
        }
    }
}
