package com.lorvavan.chat.module.api.protocol;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.zip.GZIPInputStream;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Opens the packed remote config payload (the bytes of a BackUp.RemoteConfig message).
 * <p>
 * Payload layout: a 16-byte IV followed by AES-128/CBC/PKCS5Padding ciphertext of the gzip
 * stream of the message bytes. The AES key is the first 16 bytes of SHA-256 over the 8 bytes of
 * {@code Double.doubleToLongBits(key)} in big-endian order.
 */
public final class ProtoUtils {
    private static final int IV_LENGTH = 16;

    private ProtoUtils() {
    }

    /**
     * Decrypts data with the AES key derived from key, then gunzips the result. Throws when the
     * payload is too short, the key does not match (bad padding) or the gzip stream is broken.
     */
    public static byte[] decryptAndUnzip(byte[] data, double key) throws GeneralSecurityException, IOException {
        if (data == null || data.length <= IV_LENGTH) {
            throw new IOException("payload too short");
        }
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(deriveKey(key), "AES"),
                new IvParameterSpec(data, 0, IV_LENGTH));
        byte[] zipped = cipher.doFinal(data, IV_LENGTH, data.length - IV_LENGTH);
        return unzip(zipped);
    }

    private static byte[] deriveKey(double key) throws GeneralSecurityException {
        byte[] bits = ByteBuffer.allocate(8).putLong(Double.doubleToLongBits(key)).array();
        byte[] digest = MessageDigest.getInstance("SHA-256").digest(bits);
        return Arrays.copyOf(digest, 16);
    }

    private static byte[] unzip(byte[] zipped) throws IOException {
        try (GZIPInputStream in = new GZIPInputStream(new ByteArrayInputStream(zipped))) {
            ByteArrayOutputStream out = new ByteArrayOutputStream(zipped.length * 2);
            byte[] buf = new byte[4096];
            int len;
            while ((len = in.read(buf)) != -1) {
                out.write(buf, 0, len);
            }
            return out.toByteArray();
        }
    }
}
