/*
 * Builds a new Bundle holding only the given string under the given key.
 */
package helpers;

import android.os.Bundle;

/**
 * Small Bundle builders.
 */
public final class BundleHelper {
    private BundleHelper() {
    }

    public static Bundle ofString(String key, String value) {
        Bundle bundle = new Bundle();
        bundle.putString(key, value);
        return bundle;
    }
}
