/*
 * Holds app-wide constants that are all assigned once, when the class first loads: the app name
 * from string resources, plus counts, states and levels. Loading the class needs App.instance to
 * be set already, because both the name and the static block read it.
 */
package app.config;

import com.lorvavan.chat.App;
import com.mumu.videochat.R;

public final class AppConstants {

    public static final String appName = App.instance.getString(R.string.app_name);
    public static final Integer maxCount;
    public static final Integer minCount;
    public static final Integer defaultCount;
    public static final Integer initialCount;
    public static final int stateIdle;
    public static final int stateActive;
    public static final int stateDone;
    public static final int levelLow;
    public static final int levelHigh;
    public static final Integer levelNone;

    static {
        App.instance.getCacheDir().getAbsolutePath();
        maxCount = 2;
        minCount = 1;
        // defaultCount takes maxCount's value (2) and initialCount takes minCount's value (1).
        defaultCount = maxCount;
        initialCount = minCount;
        stateIdle = 1;
        stateActive = 2;
        stateDone = 3;
        levelLow = 1;
        levelHigh = 2;
        levelNone = 0;
    }
}
