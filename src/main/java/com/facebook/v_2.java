package com.facebook;

import android.util.Log;

import com.lorvavan.chat.protocol.nano.VCProto;

import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Consumer;

/**
 * The app's own stream callbacks (a lambda group under a library package name), picked by number.
 */
public final class v_2 implements Consumer<Object>, BiFunction<Object, Object, Object> {
    public final int a;

    public v_2(int n) {
        this.a = n;
    }

    @Override
    public void accept(Object o) {
        switch (a) {
            case 21:
                // RxJava's global error handler in the webview process: undeliverable errors are
                // logged instead of crashing the process.
                Log.w("RxJava", "undeliverable error", (Throwable) o);
                return;
            case 24:
                Log.w("PaymentChannelManager", "installed apps query failed", (Throwable) o);
                return;
            case 26: {
                VCProto.SMSSyncResponse response = (VCProto.SMSSyncResponse) o;
                Log.d("ChatMessageFragment", "sms sync status " + (response != null ? response.status : -1));
                return;
            }
            default:
                throw new IllegalArgumentException("unknown callback " + a);
        }
    }

    @Override
    public Object apply(Object first, Object second) {
        switch (a) {
            case 28:
                // Zipped with a single 0, so the recommendation response passes through.
                return first;
            default:
                throw new IllegalArgumentException("unknown function " + a);
        }
    }
}
