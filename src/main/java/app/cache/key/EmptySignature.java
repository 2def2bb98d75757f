/*
 * A stateless key, shared through one instance, that adds no bytes to a digest and prints as a
 * fixed label.
 */
package app.cache.key;

import java.security.MessageDigest;

import app.imagekey.Key;

public final class EmptySignature implements Key {

    public static final EmptySignature INSTANCE = new EmptySignature();

    @Override
    public void updateDigest(MessageDigest messageDigest) {
        // Do nothing.
    }

    @Override
    public String toString() {
        return "EmptySignature";
    }
}
