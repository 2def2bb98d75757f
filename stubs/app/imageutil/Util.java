package app.imageutil;

/**
 * Stands in for Glide's Util under its shortened name: hash(value, key) is Util.hashCode(key, value).
 */
public final class Util {

    public static int hash(int value, Object key) {
        return com.bumptech.glide.util.Util.hashCode(key, value);
    }
}
