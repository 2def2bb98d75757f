/*
 * Holds a boolean flag together with an optional Configuration, which the no-argument and
 * boolean-only constructors both leave null.
 */
package app.notification;

import android.content.res.Configuration;

public final class ConfigurationState {
    public boolean mDiff;
    public Object configuration;

    public ConfigurationState() {
        mDiff = false;
    }

    public ConfigurationState(boolean z, Configuration configuration) {
        mDiff = z;
        this.configuration = configuration;
    }

    public ConfigurationState(boolean diff) {
        mDiff = diff;
        configuration = null;
    }
}
