package com.lorvavan.chat.module.login.accountkit;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.lorvavan.chat.module.api.ApiProvider;
import com.lorvavan.chat.module.api.RequestParams;
import com.lorvavan.chat.protocol.nano.VCProto;

import java.util.ArrayList;

import app.net.DataSourceHolder;
import session.SessionManager;

public final class BindPhoneViewModel extends ViewModel {

    /**
     * Disposed by BindPhoneActivity.onDestroy; this class does not dispose them itself.
     */
    public final ArrayList<yi.b_2> disposables = new ArrayList<>();

    /**
     * true shows the activity's loading indicator; false or null hides it.
     */
    public final MutableLiveData<Boolean> loadingState = new MutableLiveData<>();

    // Status code of the latest bind request, returned to the caller as "extra_status"
    public final MutableLiveData<Integer> statusCode = new MutableLiveData<>();

    /** The full number the last code was sent to: the one the right code binds. */
    public String codePhone;

    public interface Callback<T> {
    }

    /** A reply with status 1 goes to onSuccess; any other status or a failure goes to onError. */
    public interface Typed<T> extends Callback<T> {
        void onSuccess(T response);

        void onError(Throwable error, int code, String message, T response);
    }

    /** Asks the server to send a code to phone (the full number with its dial code). */
    public void getVerificationCode(String countryCode, String phone, Typed<VCProto.VerificationCodeResponse> callback) {
        RequestParams params = RequestParams.create().put("countryCode", countryCode).put("phone", phone);
        codePhone = phone;
        loadingState.setValue(true);
        disposables.add(DataSourceHolder.subscribe(ApiProvider.requestVerificationCode(params), response -> {
            loadingState.setValue(false);
            if (response != null && response.status == 1) {
                callback.onSuccess(response);
            } else {
                callback.onError(null, response == null ? -1 : response.status, null, response);
            }
        }, error -> {
            loadingState.setValue(false);
            callback.onError(error, -1, error.getMessage(), null);
        }));
    }

    /** Binds phone with the code the user typed; the reply's status is kept in statusCode. */
    public void verifyBindVerificationCode(String phone, String country, String code,
                                           Typed<VCProto.VerifyPhoneBindingResponse> callback) {
        RequestParams params = RequestParams.create().put("phone", phone).put("country", country).put("code", code);
        loadingState.setValue(true);
        disposables.add(DataSourceHolder.subscribe(ApiProvider.requestVerifyPhoneBinding(params), response -> {
            loadingState.setValue(false);
            int status = response == null ? -1 : response.status;
            statusCode.setValue(status);
            if (status == 1) {
                // the session's user info takes the bound phone and tells its listeners (the bind
                // screen among them); the account is reloaded with it
                VCProto.UserInfo info = SessionManager.getInstance().getUserInfoCopy();
                info.phone = codePhone;
                SessionManager.getInstance().saveUserInfo(info);
                SessionManager.getInstance().requestAccountInfo(null);
                callback.onSuccess(response);
            } else {
                callback.onError(null, status, null, response);
            }
        }, error -> {
            loadingState.setValue(false);
            callback.onError(error, -1, error.getMessage(), null);
        }));
    }
}
