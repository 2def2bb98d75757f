package signin;

import com.lorvavan.chat.module.api.ApiCallback;
import com.lorvavan.chat.module.login.LoginActivity;
import com.lorvavan.chat.protocol.nano.VCProto;

/**
 * Result of the account and password login: on success the usual sign-in steps run with the
 * account the server answered; the outcome goes to the activity's login callback.
 */
public final class PasswordLoginCallback implements ApiCallback<VCProto.UserPwdLoginResponse> {

    public final LoginActivity activity;
    public final ApiCallback callback;

    public PasswordLoginCallback(LoginActivity activity, ApiCallback callback) {
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public void onSuccess(VCProto.UserPwdLoginResponse response) {
        LoginRequestHelper.onSignedIn(activity, response, response.userInfo, callback);
    }

    @Override
    public void onFail(String msg) {
        callback.onFail(msg);
    }
}
