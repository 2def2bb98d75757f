/*
 * Lazy process-wide singleton over App.instance that answers questions about the device. Build
 * constants are read directly from Build, the two ids are looked up once and memoized, and locale,
 * country, carrier and network are queried again on every call. Lookups that can fail or return
 * null fall back to "".
 */
package com.lorvavan.chat.model;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.telephony.TelephonyManager;

import com.lorvavan.chat.App;
import com.lorvavan.chat.utility.DeviceInfo;

import java.util.Locale;

/**
 * What the app tells the servers about the device. The fixed values are read once; language,
 * country and network are read on each call.
 */
public final class DeviceInfoCache {

    private static volatile DeviceInfoCache instance;

    private final Context context;
    private String androidId;
    private String generatedId;

    private DeviceInfoCache(Context context) {
        this.context = context;
    }

    /**
     * Double-checked locking on the class, where volatile stops another thread from seeing the
     * reference before construction finishes.
     */
    public static DeviceInfoCache get() {
        if (instance == null) {
            synchronized (DeviceInfoCache.class) {
                if (instance == null) {
                    instance = new DeviceInfoCache(App.instance);
                }
            }
        }
        return instance;
    }

    /**
     * orGenerated: when the device has no id, use a generated one (kept for this process).
     */
    public String getAndroidId(boolean orGenerated) {
        // The two kinds of id are cached in separate fields, so calls with true and with false can
        // return different values.
        if (orGenerated) {
            // A null result is not cached: the field stays null and the next call queries again.
            if (generatedId == null) {
                generatedId = DeviceInfo.getDeviceId(context);
            }
            return generatedId == null ? "" : generatedId;
        }
        if (androidId == null) {
            androidId = DeviceInfo.getAndroidId(context);
        }
        return androidId == null ? "" : androidId;
    }

    public String getConfigLanguage() {
        // Uses the locale of the app's resources, which can differ from the JVM default that
        // getLocalLanguage returns.
        return context.getResources().getConfiguration().locale.getLanguage();
    }

    public String getDeviceCountry() {
        String country = DeviceInfo.getRegionCountry();
        return country == null ? "" : country;
    }

    public String getFingerprint() {
        return Build.FINGERPRINT;
    }

    /** The device id needs a permission the app may not hold; then "". */
    public String getImei() {
        // Any exception from the lookup, including a missing permission, is caught and returned as
        // "".
        try {
            String id = telephony().getDeviceId();
            return id == null ? "" : id;
        } catch (Exception e) {
            return "";
        }
    }

    public String getLocalLanguage() {
        return Locale.getDefault().getLanguage();
    }

    /** Android hides the MAC address from apps; "" is sent. */
    public String getMac() {
        return "";
    }

    public String getModel() {
        return Build.MODEL;
    }

    public String getNetCarrier() {
        TelephonyManager tm = telephony();
        // A missing telephony service and a null operator name both give "".
        return tm == null || tm.getNetworkOperatorName() == null ? "" : tm.getNetworkOperatorName();
    }

    public String getNetworkCountry() {
        TelephonyManager tm = telephony();
        return tm == null || tm.getNetworkCountryIso() == null ? "" : tm.getNetworkCountryIso();
    }

    public String getNetworkType() {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no connectivity service or no active network, the result is "" instead of a type
        // name such as "WIFI".
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info == null ? "" : info.getTypeName();
    }

    public String getProduct() {
        return Build.PRODUCT;
    }

    public int getSdkInt() {
        return Build.VERSION.SDK_INT;
    }

    public String getVendor() {
        return Build.MANUFACTURER;
    }

    private TelephonyManager telephony() {
        return (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
    }
}
