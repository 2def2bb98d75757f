package com.facebook;

import android.util.Log;

import io.reactivex.functions.Consumer;

/**
 * The app's own stream callbacks (a lambda group under a library package name), picked by number.
 */
public final class t_2 implements Consumer<Object> {
    public final int a;

    public t_2(int n) {
        this.a = n;
    }

    @Override
    public void accept(Object o) {
        switch (a) {
            case 18:
                // The contact items update themselves while loading; the result is only logged.
                Log.d("MessageAnchorFragment", "contacts loaded: " + o);
                return;
            case 19:
                // A failed ice-break check is logged; the chat carries on without it.
                Log.w("ChatMessageFragment", "ice-break check failed", (Throwable) o);
                return;
            default:
                throw new IllegalArgumentException("unknown callback " + a);
        }
    }
}
