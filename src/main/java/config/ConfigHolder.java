package config;

import android.content.Context;
import android.os.Bundle;

import java.lang.ref.WeakReference;

/**
 * The build configuration App sets at start-up: context, manifest meta-data (or the stored
 * overrides), debug flag, package name and version code.
 */
public final class ConfigHolder {

    public static final ConfigHolder instance = new ConfigHolder();

    public WeakReference<Context> context;
    public Bundle metadata;
    public boolean debug;
    public String packageName;
    public int versionCode;
}
