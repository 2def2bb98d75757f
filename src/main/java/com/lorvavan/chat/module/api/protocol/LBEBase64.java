package com.lorvavan.chat.module.api.protocol;

import android.util.Base64;

/**
 * Base64 text decoding for the remote config payload. The text uses the standard alphabet
 * (RFC 4648 section 4); the URL-safe letters '-' and '_' are read as '+' and '/', trailing '='
 * padding may be left out, and line breaks or other whitespace are ignored.
 */
public final class LBEBase64 {

    private LBEBase64() {
    }

    /**
     * Decodes the text into bytes. Throws IllegalArgumentException when the text is not Base64.
     */
    public static byte[] decode(String text) {
        String standard = text.replace('-', '+').replace('_', '/');
        return Base64.decode(standard, Base64.DEFAULT);
    }
}
