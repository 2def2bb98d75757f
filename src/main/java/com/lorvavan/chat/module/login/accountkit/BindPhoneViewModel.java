package com.lorvavan.chat.module.login.accountkit;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.ArrayList;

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

    public interface Callback<T> {
    }
}
