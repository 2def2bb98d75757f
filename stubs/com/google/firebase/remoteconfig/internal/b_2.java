package com.google.firebase.remoteconfig.internal;

/**
 * Stands in for Firebase Remote Config's ConfigFetchHandler under its shortened name: a_2 = FetchResponse,
 * k = backoff durations in minutes.
 */
public class b_2 {

    public static final int[] k = {2, 4, 8, 16, 32, 64, 128, 256};

    public static final class a_2 {
    }
}
