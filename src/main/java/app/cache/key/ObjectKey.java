/*
 * A key wrapping any non-null object, whose equality and hash come from the object and whose
 * digest comes from its string form.
 */
package app.cache.key;

import com.bumptech.glide.util.Preconditions;

import java.security.MessageDigest;

import app.imagekey.Key;

public final class ObjectKey implements Key {

    public final Object object;

    public ObjectKey(Object object) {
        // Checked up front because digesting, equality and hashing all call methods on the object.
        Preconditions.checkNotNull(object);
        this.object = object;
    }

    @Override
    public void updateDigest(MessageDigest messageDigest) {
        // Two objects with equal toString output but unequal equals give the same digest bytes
        // while the keys still compare unequal.
        messageDigest.update(object.toString().getBytes(Key.CHARSET));
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof ObjectKey) {
            ObjectKey other = (ObjectKey) o;
            return object.equals(other.object);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return object.hashCode();
    }

    @Override
    public String toString() {
        return "ObjectKey{"
                + "object=" + object
                + '}';
    }
}
