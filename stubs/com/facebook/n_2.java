package com.facebook;

/**
 * Stands in for com.facebook.FacebookException under its shortened name; a is the SDK state flag the app's
 * merged code reads (never set here: the SDK is not run).
 */
public class n_2 extends RuntimeException {

    public static int a;

    public n_2(String message) {
        super(message);
    }
}
