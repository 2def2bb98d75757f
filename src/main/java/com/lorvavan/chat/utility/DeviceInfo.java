/*
 * Static helpers around the running device: pixel conversion, screen size, identifiers, network
 * state, country detection, a signing certificate digest and locale-bound contexts. Many of them
 * take their context from App.instance, so it must be set first. getHashBucket builds on
 * getDeviceId, which builds on getAndroidId, each adding a fallback when the step below yields
 * nothing. getRegionCountry tries location, then telephony, then the default locale, stopping at
 * the first non-empty code. getSignatureMd5 keeps its result in a static field so later calls skip
 * the package lookup.
 */
package com.lorvavan.chat.utility;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.LocaleList;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.TypedValue;

import com.lorvavan.chat.App;

import java.lang.reflect.Field;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.UUID;
import java.util.regex.Pattern;

import codec.HexEncoder;

public final class DeviceInfo {
    public static final int dpToPx(int dp) {
        Context context = App.instance;
        // Adding 0.5 before the int cast rounds to nearest for positive values: 10 dp at density
        // 2.625 gives 26.25 + 0.5 = 26.75, cast to 26.
        return (int) ((((float) dp) * context.getResources().getDisplayMetrics().density) + 0.5f);
    }

    public static final String getAndroidId(Context context) {
        String str = null;
        // Tries Settings.Secure, then Settings.System, then the Build SERIAL field read by
        // reflection, moving on whenever the value is empty. Exceptions are swallowed at each
        // step, so the result may still be null or empty.
        try {
            str = Settings.Secure.getString(context.getContentResolver(), "android_id");
        } catch (Exception e) {
        }
        if (TextUtils.isEmpty(str)) {
            try {
                str = Settings.System.getString(context.getContentResolver(), "android_id");
            } catch (Exception e2) {
            }
        }
        if (TextUtils.isEmpty(str) || str.length() == 0) {
            try {
                Field declaredField = Build.class.getDeclaredField("SERIAL");
                declaredField.setAccessible(true);
                str = (String) declaredField.get(null);
            } catch (Exception e3) {
            }
        }
        return str;
    }

    public static final String getDeviceId(Context context) {
        String androidId = getAndroidId(context);
        // Only null triggers the fallback, and a new random UUID is made on each such call, so it
        // differs between calls; an empty id is returned as it is.
        if (androidId == null) {
            UUID randomUUID = UUID.randomUUID();
            return randomUUID.toString();
        }
        return androidId;
    }

    public static final boolean isNetworkConnected(Context context) {
        if (context != null) {
            // Any exception from the system service counts as not connected, while a network that
            // is still connecting counts as connected.
            try {
                ConnectivityManager systemService = (ConnectivityManager) context.getSystemService("connectivity");
                if (systemService != null) {
                    NetworkInfo activeNetworkInfo = systemService.getActiveNetworkInfo();
                    if (activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting()) {
                        return true;
                    }
                }
            } catch (Exception e) {
            }
        }
        return false;
    }

    public static final String getLocaleCountry() {
        Context context = App.instance;
        // The country comes from the resources' configured locale, which can differ from what
        // getRegionCountry finds.
        String country = context.getResources().getConfiguration().locale.getCountry();
        return country;
    }

    // Country code from the newest last known location, else from telephony, else from the default locale.
    public static final String getRegionCountry() {
        List<String> list;
        int i;
        Context application = App.instance;
        LocationManager locationManager = (LocationManager) application.getApplicationContext().getSystemService("location");
        String str = null;
        Location location = null;
        if (locationManager != null) {
            try {
                list = locationManager.getProviders(true);
            } catch (Exception e) {
                e.printStackTrace();
                list = null;
            }
            if (list != null) {
                Location location2 = null;
                i = 0;
                // Walks every enabled provider and keeps in location2 the last known fix with the
                // latest getTime; providers that throw or have no fix are skipped.
                while (i < list.size()) {
                    String str2 = list.get(i);
                    try {
                        location = locationManager.getLastKnownLocation(str2);
                    } catch (Exception e2) {
                        e2.printStackTrace();
                        location = null;
                    }
                    if (location != null) {
                        if (location2 != null) {
                            if (location.getTime() > location2.getTime()) {
                                location2 = location;
                            } else {
                                location = location2;
                            }
                        } else {
                            location2 = location;
                        }
                    }
                    i++;
                }
                location = location2;
            }
        }
        try {
            if (location != null) {
                if (Geocoder.isPresent()) {
                    Geocoder geocoder = new Geocoder(App.instance.getApplicationContext(), Locale.ENGLISH);
                    // At most one address is requested. Country codes containing a digit are
                    // discarded, and if several addresses came back the last one would win.
                    List<Address> fromLocation = geocoder.getFromLocation(location.getLatitude(), location.getLongitude(), 1);
                    if (fromLocation != null) {
                        i = 0;
                        while (true) {
                            if (i >= fromLocation.size()) {
                                break;
                            }
                            Address address = fromLocation.get(i);
                            if (address != null) {
                                str = address.getCountryCode();
                                if (str != null && Pattern.compile(".*\\d+.*").matcher(str).matches()) {
                                    str = null;
                                }
                            }
                            i++;
                        }
                    }
                }
            }
        } catch (Exception e3) {
            e3.printStackTrace();
        }
        // Telephony is consulted only when the location path gave nothing. The network country
        // comes first unless the phone type is 2, then the SIM country, both uppercased with
        // Locale.US.
        if (TextUtils.isEmpty(str)) {
            try {
                Context application2 = App.instance;
                TelephonyManager telephonyManager = (TelephonyManager) application2.getApplicationContext().getSystemService("phone");
                if (telephonyManager.getPhoneType() != 2) {
                    String networkCountryIso = telephonyManager.getNetworkCountryIso();
                    if (!TextUtils.isEmpty(networkCountryIso)) {
                        str = networkCountryIso.toUpperCase(Locale.US);
                    }
                }
                if (TextUtils.isEmpty(str)) {
                    String simCountryIso = telephonyManager.getSimCountryIso();
                    if (!TextUtils.isEmpty(simCountryIso)) {
                        str = simCountryIso.toUpperCase(Locale.US);
                    }
                }
            } catch (Exception e4) {
                e4.printStackTrace();
            }
            if (TextUtils.isEmpty(str)) {
                // The default locale's country is the last fallback and can itself be empty.
                str = Locale.getDefault().getCountry();
            }
        }
        return str;
    }

    public static final String formatUtcTime(long j) {
        // Locale.US fixes the digits and calendar regardless of the device locale. Example: 0
        // gives 1970-01-01 00:00:00.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
        try {
            simpleDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        } catch (Exception e) {
            simpleDateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        }
        String format = simpleDateFormat.format(new Date(j));
        return format;
    }

    public static final int getScreenWidth() {
        Context context = App.instance;
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * Cache for getSignatureMd5, where empty means not yet computed.
     */
    public static String cachedSignatureMd5 = "";
    public static String cachedValue = "";

    static {
        Pattern.compile("(?<=packageName\\=)[^\\&]*");
    }

    /**
     * Hashes the first signing certificate's bytes with MD5 and hex-encodes the digest. If hashing
     * throws, the cache and the return value become null. If the package has no signature, the
     * empty string comes back. Either way the next call tries again.
     */
    public static final String getSignatureMd5(App app) {
        String str;
        if (!TextUtils.isEmpty(cachedSignatureMd5))
            return cachedSignatureMd5;
        try {
            PackageInfo packageInfo = app.getPackageManager().getPackageInfo(app.getPackageName(), 64);
            if (packageInfo != null) {
                Signature[] signatureArr = packageInfo.signatures;
                if (signatureArr != null && signatureArr.length > 0) {
                    Signature signature = signatureArr[0];
                    byte[] byteArray = signature.toByteArray();
                    String str2 = null;
                    try {
                        MessageDigest instance = MessageDigest.getInstance("MD5");
                        instance.update(byteArray);
                        str = HexEncoder.encode(instance.digest());
                    } catch (Throwable th) {
                        str = str2;
                    }
                    cachedSignatureMd5 = str;
                }
            }
        } catch (Exception e) {
        }
        return cachedSignatureMd5;
    }

    // Stable bucket in 0..99 derived from the device id.
    public static final int getHashBucket(Context context) {
        // The random 130-bit base-32 id kept in Settings.System is used only when getDeviceId
        // returns an empty string. A null android id instead gives a fresh UUID, so the bucket
        // then changes per call.
        String deviceId = getDeviceId(context);
        if (TextUtils.isEmpty(deviceId)) {
            deviceId = Settings.System.getString(context.getContentResolver(), "com.mumu.videochat.random_id");
            if (TextUtils.isEmpty(deviceId)) {
                deviceId = new BigInteger(130, new SecureRandom()).toString(32);
                Settings.System.putString(context.getContentResolver(), "com.mumu.videochat.random_id", deviceId);
            }
        }
        // A hashCode of Integer.MIN_VALUE stays negative under Math.abs, giving -48.
        return Math.abs(deviceId.hashCode()) % 100;
    }

    public static final Context createLocalizedContext(Context context) {
        // From API 24 a new context is built whose configuration lists only the first default
        // locale; older versions get the same context back.
        if (Build.VERSION.SDK_INT >= 24) {
            Locale locale = LocaleList.getDefault().get(0);
            Resources resources = context.getResources();
            Configuration configuration = new Configuration(resources.getConfiguration());
            configuration.setLocales(new LocaleList(locale));
            context = context.createConfigurationContext(configuration);
        }
        return context;
    }

    public static final boolean isRtlLayout() {
        // The direction comes from the locale held by LocaleSetter, not from the resources'
        // configuration.
        return TextUtils.getLayoutDirectionFromLocale(LocaleSetter.getInstance().getLocale()) == 1;
    }

    public static final float applyDip(Context context, float f) {
        return TypedValue.applyDimension(1, f, context.getResources().getDisplayMetrics());
    }

    public static final int getScreenHeight() {
        Context context = App.instance;
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    public static final int dpToPxInContext(Context context, int dpValue) {
        // Same rounding as dpToPx, but uses the caller's context instead of App.instance.
        return (int) ((((float) dpValue) * context.getResources().getDisplayMetrics().density) + 0.5f);
    }
}
