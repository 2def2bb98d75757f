package dex;

import android.content.Context;
import android.util.Log;

import java.io.File;

/**
 * Secondary-dex support. vmCapable is true on a VM that loads every classes*.dex of the APK
 * itself (ART, version 2.1 and later), and then App never calls install.
 */
public final class MultiDexSupport {

    public static final boolean vmCapable = isVmCapable(System.getProperty("java.vm.version"));

    static boolean isVmCapable(String version) {
        if (version == null) {
            // Not a Dalvik/ART VM (a JVM host): classes come from the class path, nothing to patch.
            return true;
        }
        String[] parts = version.split("\\.");
        try {
            int major = Integer.parseInt(parts[0]);
            int minor = parts.length > 1 ? Integer.parseInt(parts[1].replaceAll("[^0-9].*", "")) : 0;
            return major > 2 || (major == 2 && minor >= 1);
        } catch (NumberFormatException e) {
            return false;
        }
    }

    /**
     * Only Dalvik before 2.1 gets here; this app needs API 21 (ART), so there is no secondary dex
     * to extract. sourceDir and dataDir are the APK and the app's data folder.
     */
    public static void install(Context context, File sourceApk, File dataDir) {
        Log.i("MultiDex", "VM has no native multidex support; " + sourceApk + " is loaded as a single dex");
    }
}
