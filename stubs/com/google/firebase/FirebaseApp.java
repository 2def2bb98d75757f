package com.google.firebase;

/**
 * Stands in for com.google.firebase.FirebaseApp with the shortened members the app's merged code reads:
 * a() = checkNotDeleted, b = name, d() = persistence key, h() = data collection enabled by default.
 */
public class FirebaseApp {

    public final String b;

    public FirebaseApp(String name) {
        b = name;
    }

    public void a() {
    }

    public String d() {
        return b;
    }

    public boolean h() {
        return false;
    }
}
