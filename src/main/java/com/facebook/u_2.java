package com.facebook;

import android.util.Log;

import events.MessageEvent;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Predicate;

/**
 * The app's own stream callbacks and filters (a lambda group under a library package name),
 * picked by number.
 */
public final class u_2 implements Consumer<Object>, Predicate<Object> {
    public final int a;

    public u_2(int n) {
        this.a = n;
    }

    @Override
    public void accept(Object o) {
        switch (a) {
            case 17:
                Log.w("MessageAnchorFragment", "contact load failed", (Throwable) o);
                return;
            case 24:
                Log.w("NotificationHelper", "anchor lookup failed", (Throwable) o);
                return;
            default:
                throw new IllegalArgumentException("unknown callback " + a);
        }
    }

    @Override
    public boolean test(Object o) {
        switch (a) {
            case 26:
                // Only message events go on to the type filter.
                return o instanceof MessageEvent;
            default:
                throw new IllegalArgumentException("unknown filter " + a);
        }
    }
}
