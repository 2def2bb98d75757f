package com.google.firebase;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

/**
 * Stands in for com.google.firebase.FirebaseApp with the shortened members the app's merged code reads:
 * a() = checkNotDeleted, b = name, d() = persistence key, h() = data collection enabled by default,
 * c() = getInstance (the default app, set up by FirebaseInitProvider), b(type) = get: the app's
 * component of that type, made once with its (Context) constructor.
 */
public class FirebaseApp {

    private static FirebaseApp defaultApp;

    public Context context;
    private final Map<Class<?>, Object> components = new HashMap<>();

    public static synchronized FirebaseApp initializeApp(Context context) {
        if (defaultApp == null) {
            defaultApp = new FirebaseApp("[DEFAULT]");
            defaultApp.context = context.getApplicationContext();
        }
        return defaultApp;
    }

    public static synchronized FirebaseApp c() {
        if (defaultApp == null) {
            // FirebaseInitProvider does this before Application.onCreate on a device; a host that
            // starts no providers (Robolectric) gets the same default app on first use.
            Context app = currentApplication();
            if (app == null) {
                throw new IllegalStateException("Default FirebaseApp is not initialized in this process.");
            }
            initializeApp(app);
        }
        return defaultApp;
    }

    private static Context currentApplication() {
        try {
            return (Context) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }

    public synchronized <T> T b(Class<T> type) {
        Object component = components.get(type);
        if (component == null) {
            try {
                component = type.getConstructor(Context.class).newInstance(context);
            } catch (ReflectiveOperationException e) {
                throw new IllegalArgumentException("no component " + type.getName(), e);
            }
            components.put(type, component);
        }
        return type.cast(component);
    }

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
