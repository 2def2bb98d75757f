package com.google.firebase.remoteconfig.internal;

import android.content.Context;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * Stands in for Firebase Remote Config's ConfigFetchHandler under its shortened name: a_2 = FetchResponse,
 * k = backoff durations in minutes, j = the default minimum fetch interval (12 hours, in seconds),
 * c = its executor, f = the fetched-config cache (b() = get), h = the metadata, i = custom headers,
 * b_3 = FetchType. No Remote Config backend is reached: a fetch takes serverValues (set by a test;
 * empty by default), honouring the minimum fetch interval.
 */
public class b_2 {

    public static final long j = 43200L;

    /** What the stand-in's "server" holds: key to value, set by a test. */
    public static final Map<String, String> serverValues = new HashMap<>();

    public final Executor c = Executors.newSingleThreadExecutor(r -> {
        Thread thread = new Thread(r, "frc-fetch");
        thread.setDaemon(true);
        return thread;
    });
    public final Cache f = new Cache();
    public final c_2 h;
    public final Map<String, String> i = new HashMap<>();

    public b_2(Context context) {
        h = new c_2(context.getSharedPreferences("frc_firebase_settings", Context.MODE_PRIVATE));
    }

    /** Fetches unless the last fetch is younger than minimumFetchInterval seconds. */
    public Task<a_2> fetch(long minimumFetchInterval, Map<String, String> headers) {
        long now = System.currentTimeMillis();
        long last = h.a.getLong("last_fetch_time_in_millis", -1L);
        if (last < 0 || now - last >= minimumFetchInterval * 1000L || f.fetched == null) {
            synchronized (serverValues) {
                f.fetched = new HashMap<>(serverValues);
            }
            h.a.edit().putLong("last_fetch_time_in_millis", now).commit();
        }
        return Tasks.forResult(new a_2());
    }

    public enum b_3 {
        BASE("BASE"), REALTIME("REALTIME");

        private final String value;

        b_3(String value) {
            this.value = value;
        }

        public String a() {
            return value;
        }
    }

    /** The fetched values, null before the first fetch. */
    public static final class Cache {
        public volatile Map<String, String> fetched;

        public Task<Map<String, String>> b() {
            return Tasks.forResult(fetched);
        }
    }

    public static final int[] k = {2, 4, 8, 16, 32, 64, 128, 256};

    public static final class a_2 {
    }
}
