package com.facebook;

import android.util.Log;

import io.reactivex.functions.Consumer;

/**
 * The app's own stream callbacks (a lambda group under a library package name), picked by number.
 */
public final class s_2 implements Consumer<Object> {
    public final int a;

    public s_2(int n) {
        this.a = n;
    }

    @Override
    public void accept(Object o) {
        switch (a) {
            case 29:
                // A failed SMS poll is logged; the ticker keeps running.
                Log.w("ChatMessageFragment", "sms poll failed", (Throwable) o);
                return;
            default:
                throw new IllegalArgumentException("unknown callback " + a);
        }
    }
}
