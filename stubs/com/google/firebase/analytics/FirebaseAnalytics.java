// Stand-in for Firebase Analytics (com.google.firebase:firebase-analytics), which can't be had here.
// Keeps the members the app calls under their shortened names: a (the measurement client: zzB logs,
// zzy logs an event, zzj gives the app-instance id) and b (the instance-id executor).
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import java.util.UUID;

public final class FirebaseAnalytics {

    private static FirebaseAnalytics instance;

    public final Client a;
    public measurement.InstanceIdExecutor b;

    private FirebaseAnalytics(Context context) {
        a = new Client(context.getApplicationContext());
    }

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new FirebaseAnalytics(context);
        }
        return instance;
    }

    /** The measurement client; events are written to the log only. */
    public static final class Client {
        private final Context context;

        Client(Context context) {
            this.context = context;
        }

        public void zzB(int level, String message, Object a, Object b, Object c) {
            Log.println(level, "FirebaseAnalytics", message);
        }

        public void zzy(String event, Bundle params) {
            Log.i("FirebaseAnalytics", "event " + event + " " + params);
        }

        /** The app-instance id: made once per install and kept in the stand-in's preferences. */
        public String zzj() {
            android.content.SharedPreferences prefs = context.getSharedPreferences("firebase_analytics_stub", Context.MODE_PRIVATE);
            String id = prefs.getString("app_instance_id", null);
            if (id == null) {
                id = UUID.randomUUID().toString().replace("-", "");
                prefs.edit().putString("app_instance_id", id).apply();
            }
            return id;
        }
    }
}
