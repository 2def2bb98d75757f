package com.lorvavan.chat.module.live;

import com.lorvavan.chat.utility.Callback;

/**
 * The first-call info request failed: the waiting callback gets a null response.
 */
public final class FirstCallApiCallback implements aj.f_2<Throwable> {
    public final Callback result;

    public FirstCallApiCallback(Callback result) {
        this.result = result;
    }

    @Override
    public void accept(Throwable error) throws Exception {
        if (result != null) {
            result.onResult(null);
        }
    }
}
