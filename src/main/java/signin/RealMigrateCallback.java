package signin;

import com.lorvavan.chat.module.api.ApiCallback;
import com.lorvavan.chat.module.login.LoginActivity;
import com.lorvavan.chat.protocol.nano.VCProto;

/**
 * Result of the account migration: the migrated account signs in like a login; the outcome goes
 * to the activity's login callback.
 */
public final class RealMigrateCallback implements ApiCallback<VCProto.MigrateResponse> {

    public final LoginActivity activity;
    public final ApiCallback callback;

    public RealMigrateCallback(LoginActivity activity, ApiCallback callback) {
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public void onSuccess(VCProto.MigrateResponse response) {
        LoginRequestHelper.onSignedIn(activity, response, response.userInfo, callback);
    }

    @Override
    public void onFail(String msg) {
        callback.onFail(msg);
    }
}
