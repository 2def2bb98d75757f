package com.google.android.exoplayer2.util;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.function.Consumer;

/**
 * Stands in for com.google.android.exoplayer2.util.ListenerSet under its shortened name:
 * g = released, d = the listener holders (c_2). A holder added to d is handed on to the real
 * player's listener registration. a_2 is ListenerSet.Event (b = invoke).
 */
public class n_2<T> {
    public boolean g;
    public final Set<c_2<T>> d;

    public n_2(Consumer<T> register) {
        d = new CopyOnWriteArraySet<c_2<T>>() {
            @Override
            public boolean add(c_2<T> holder) {
                boolean added = super.add(holder);
                if (added) {
                    register.accept(holder.a);
                }
                return added;
            }
        };
    }

    public interface a_2<T> extends ListenerSet.Event<T> {

        void b(T listener);

        @Override
        default void invoke(T listener) {
            b(listener);
        }
    }

    public static final class c_2<T> {
        public final T a;

        public c_2(T listener) {
            a = listener;
        }
    }
}
