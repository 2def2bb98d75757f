package com.google.android.exoplayer2;

import android.content.Context;

import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.util.n_2;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * Stands in for com.google.android.exoplayer2.SimpleExoPlayer under its shortened name: a real
 * SimpleExoPlayer. d.i and l.e are its player and analytics listener sets, g its video listeners;
 * whatever is added to them is registered on the real player. l(b) = setPlayWhenReady.
 * a_2 is SimpleExoPlayer.Builder, s its build-called flag.
 */
public class x0_2 extends SimpleExoPlayer {
    public final Listeners d;
    public final Set<k8.k_2> g;
    public final Analytics l;

    public x0_2(a_2 builder) {
        super(builder.builder);
        d = new Listeners(new n_2<Player.Listener>(this::addListener));
        g = new CopyOnWriteArraySet<k8.k_2>() {
            @Override
            public boolean add(k8.k_2 listener) {
                boolean added = super.add(listener);
                if (added) {
                    addListener(listener);
                }
                return added;
            }
        };
        l = new Analytics(new n_2<AnalyticsListener>(this::addAnalyticsListener));
    }

    public void l(boolean playWhenReady) {
        setPlayWhenReady(playWhenReady);
    }

    public static final class Listeners {
        public final n_2<Player.Listener> i;

        Listeners(n_2<Player.Listener> listeners) {
            i = listeners;
        }
    }

    public static final class Analytics {
        public final n_2<AnalyticsListener> e;

        Analytics(n_2<AnalyticsListener> listeners) {
            e = listeners;
        }
    }

    public static final class a_2 {
        final SimpleExoPlayer.Builder builder;
        public boolean s;

        public a_2(Context context) {
            builder = new SimpleExoPlayer.Builder(context);
        }
    }
}
