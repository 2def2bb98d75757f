package debug;

/**
 * Checks a condition the code relies on and fails loudly when it does not hold.
 */
public final class Assertions {

    public static void check(String message, boolean condition) {
        if (!condition) {
            throw new AssertionError(message);
        }
    }
}
