package calc;

/**
 * Frame arithmetic for the show wall's rollers.
 */
public final class TextPositionUtils {
    private TextPositionUtils() {
    }

    /**
     * The scroll step of one frame of a speed-up: a * b / divisor + offset, so (i, i, 10, 1) grows
     * with the square of the frame number i (1, 1, 1, 1, 2, 3, 4, 5, 7, 9, 11...), as genDec's
     * slow-down mirrors with dist * dist / 50 + 1.
     */
    public static int calcAccelerate(int a, int b, int divisor, int offset) {
        return a * b / divisor + offset;
    }
}
