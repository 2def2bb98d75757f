/*
 * Keeps a Context and a boolean flag in public static fields for app-wide access.
 */
package app.state;

import android.annotation.SuppressLint;
import android.content.Context;

public final class AppState {
    @SuppressLint("StaticFieldLeak")
    public static Context context;

    public static boolean enabled;
}
