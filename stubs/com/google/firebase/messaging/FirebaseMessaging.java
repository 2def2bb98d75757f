package com.google.firebase.messaging;

import android.content.Context;

import com.google.firebase.FirebaseApp;

/**
 * Stands in for Firebase Cloud Messaging (not served, and a Google service). Shortened members the app's merged
 * code reads: a = app, d = context, g = auto-init state, j = installation ids, m = token store, c(ctx) = store.
 * Topic subscriptions are only remembered.
 */
public class FirebaseMessaging {

    public static c0_2 m;
    private static FirebaseMessaging instance;

    public final FirebaseApp a = new FirebaseApp("[DEFAULT]");
    public Context d;
    public final a_2 g = new a_2();
    public final Ids j = new Ids();
    public final java.util.Set<String> topics = new java.util.HashSet<>();

    public static synchronized FirebaseMessaging getInstance() {
        if (instance == null) {
            instance = new FirebaseMessaging();
        }
        return instance;
    }

    public static synchronized c0_2 c(Context context) {
        if (m == null) {
            m = new c0_2(context);
        }
        return m;
    }

    /**
     * The stand-in's registration token: made once per install and kept in the token store; a new
     * one is handed to the app's messaging service (the one filtering MESSAGING_EVENT) as
     * onNewToken, as FCM does.
     */
    public com.google.android.gms.tasks.Task<String> getToken() {
        if (d == null) {
            d = FirebaseApp.c().context;
        }
        c0_2 store = c(d);
        String token = store.a.getString("standin_token", null);
        if (token == null) {
            token = java.util.UUID.randomUUID().toString();
            store.a.edit().putString("standin_token", token).commit();
            android.content.Intent query = new android.content.Intent(FirebaseMessagingService.ACTION_MESSAGING_EVENT)
                    .setPackage(d.getPackageName());
            java.util.List<android.content.pm.ResolveInfo> services = d.getPackageManager().queryIntentServices(query, 0);
            if (!services.isEmpty()) {
                d.startService(new android.content.Intent(FirebaseMessagingService.ACTION_NEW_TOKEN)
                        .setClassName(d.getPackageName(), services.get(0).serviceInfo.name)
                        .putExtra("token", token));
            }
        }
        return com.google.android.gms.tasks.Tasks.forResult(token);
    }

    public void subscribeToTopic(String topic) {
        topics.add(topic);
    }

    /** Auto-init state: c is the explicit setting, null when unset; a() loads it. */
    public static final class a_2 {
        public Boolean c;

        public void a() {
        }
    }

    /** Installation ids: a() = the id. */
    public static final class Ids {
        private final String id = java.util.UUID.randomUUID().toString();

        public String a() {
            return id;
        }
    }
}
