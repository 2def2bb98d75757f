/*
 * Handles a failed paid-account request by reporting null to the optional callback. The error
 * itself is dropped, so a caller waiting on the request still gets an answer.
 */
package session;

import com.lorvavan.chat.module.home.PaidAccountCallback;
import com.lorvavan.chat.utility.Callback;

import handler.ErrorHandler;

public final class AccountErrorHandler extends ErrorHandler {

    public final Callback callback;

    public AccountErrorHandler(PaidAccountCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void accept(Throwable e) throws Exception {
        if (this.callback != null) {
            this.callback.onResult(null);
        }
    }
}
