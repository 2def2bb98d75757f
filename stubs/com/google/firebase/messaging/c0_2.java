package com.google.firebase.messaging;

import android.content.Context;
import android.content.SharedPreferences;

import org.json.JSONException;
import org.json.JSONObject;

/** Stands in for Firebase Messaging's token Store under its shortened name: a = its preferences. */
public class c0_2 {

    public final SharedPreferences a;

    public c0_2(Context context) {
        a = context.getSharedPreferences("com.google.android.gms.appid", Context.MODE_PRIVATE);
    }

    /** A stored token: a = the token. */
    public static final class a_2 {
        public final String a;

        public a_2(String token) {
            a = token;
        }

        /** The entry saved for a token, or null when it can't be encoded. */
        public static String a(String token, long time, String appVersion) {
            try {
                JSONObject json = new JSONObject();
                json.put("token", token);
                json.put("appVersion", appVersion);
                json.put("timestamp", time);
                return json.toString();
            } catch (JSONException e) {
                return null;
            }
        }
    }
}
