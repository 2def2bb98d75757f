/*
 * Reads the device advertising ID from Google Play services' AdvertisingIdClient, reaching
 * getAdvertisingIdInfo and getId by reflection; any exception, including the one the library
 * throws when called on the main thread, yields null.
 */
package app.analytics2;

import android.content.Context;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;

import java.lang.reflect.Method;

public final class AdvertisingIdHelper {
    public static String fetchAdvertisingId(Context context) {
        String adid = null;
        try {
            Class<?> clazz = AdvertisingIdClient.class;
            Method method = clazz.getMethod("getAdvertisingIdInfo", Context.class);
            // The method is static, so the receiver passed is null.
            Object info = method.invoke(null, context);
            if (info != null) {
                Method idMethod = info.getClass().getMethod("getId");
                adid = (String) idMethod.invoke(info);
            }
        } catch (Exception e) {
            // Silent fail
        }
        return adid;
    }
}
