/*
 * Fans one API result out to up to two callbacks, first before second, skipping whichever is null;
 * success and failure follow the same order.
 */
package apicall;

import com.lorvavan.chat.module.api.ApiCallback;

/**
 * Hands one API result to two callbacks in turn; either may be null.
 */
public final class ApiCallbackWrapper<T> implements ApiCallback<T> {
    private final ApiCallback<T> first;
    private final ApiCallback<T> second;

    public ApiCallbackWrapper(ApiCallback<T> first, ApiCallback<T> second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public void onSuccess(T t) {
        // A null first does not stop second from hearing the result.
        if (first != null) {
            first.onSuccess(t);
        }
        if (second != null) {
            second.onSuccess(t);
        }
    }

    @Override
    public void onFail(String msg) {
        if (first != null) {
            first.onFail(msg);
        }
        if (second != null) {
            second.onFail(msg);
        }
    }
}
