package com.google.android.exoplayer2.util;

/**
 * Stands in for com.google.android.exoplayer2.util.Assertions under its shortened name:
 * d = checkState.
 */
public final class a_2 {

    public static void d(boolean expression) {
        Assertions.checkState(expression);
    }
}
