/*
 * A key that extends another key's digest with an int, so one base key paired with different
 * numbers gives different cache keys.
 */
package app.cache.key;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

import com.bumptech.glide.util.Util;

import app.imagekey.Key;

public final class IntSignature implements Key {

    public final int value;
    public final Key key;

    public IntSignature(int value, Key key) {
        this.value = value;
        this.key = key;
    }

    @Override
    public void updateDigest(MessageDigest digest) {
        key.updateDigest(digest);
        // The int goes after the wrapped key's bytes, big-endian by ByteBuffer's default, so value
        // 1 appends the bytes 00 00 00 01.
        digest.update(ByteBuffer.allocate(4).putInt(value).array());
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof IntSignature) {
            IntSignature other = (IntSignature) o;
            return value == other.value && key.equals(other.key);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return Util.hashCode(key, value);
    }
}
