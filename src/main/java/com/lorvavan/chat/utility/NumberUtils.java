package com.lorvavan.chat.utility;

import java.util.Random;

/**
 * Random numbers for the animated layouts.
 */
public final class NumberUtils {

    private static final Random RANDOM = new Random();

    private NumberUtils() {
    }

    /** A random int from min to max, both included. */
    public static int randomBetween(int min, int max) {
        if (max <= min) {
            return min;
        }
        return min + RANDOM.nextInt(max - min + 1);
    }

    /** A random int from min (included) to max (excluded), e.g. an index below a count. */
    public static int randomInt(int min, int max) {
        if (max <= min) {
            return min;
        }
        return min + RANDOM.nextInt(max - min);
    }

    public static int randomInRange(int min, int max) {
        return randomInt(min, max);
    }

    public static boolean randomBoolean() {
        return RANDOM.nextBoolean();
    }
}
