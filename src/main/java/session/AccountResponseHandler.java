/*
 * Handles an account service response. When the status is 1 and at least one account info is
 * present, it stores the first entry in the session manager and passes that entry to the optional
 * callback. Any other response, including null, status 0 or an empty array, gives the callback
 * null and stores nothing.
 */
package session;

import com.lorvavan.chat.module.home.PaidAccountCallback;
import com.lorvavan.chat.protocol.nano.VCProto;
import com.lorvavan.chat.utility.Callback;

public final class AccountResponseHandler implements aj.f_2 {

    public final SessionManager sessionManager;
    public final Callback callback;

    public AccountResponseHandler(SessionManager sessionManager, PaidAccountCallback callback) {
        this.sessionManager = sessionManager;
        this.callback = callback;
    }

    @Override
    public final void accept(Object o) throws Exception {
        VCProto.AccountServiceResponse response = (VCProto.AccountServiceResponse) o;
        if (response != null && response.status == 1) {
            if (response.accountInfo != null && response.accountInfo.length > 0) {
                // Only the first entry is used; any later entries in the array are ignored.
                VCProto.AccountInfo info = response.accountInfo[0];
                this.sessionManager.saveAccountInfo(info);
                if (this.callback != null) {
                    this.callback.onResult(info);
                    return;
                }
                return;
            }
        }
        if (this.callback != null) {
            this.callback.onResult(null);
        }
    }
}
