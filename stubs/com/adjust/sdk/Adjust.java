// Stand-in for the Adjust SDK (com.adjust.sdk:adjust-android), which can't be had here: keeps the
// configuration and the resumed state; no attribution ever arrives from a server.
package com.adjust.sdk;

public final class Adjust {

    public static AdjustConfig config;
    public static boolean resumed;

    public static void onCreate(AdjustConfig adjustConfig) {
        config = adjustConfig;
    }

    public static void onResume() {
        resumed = true;
    }

    public static void onPause() {
        resumed = false;
    }
}
