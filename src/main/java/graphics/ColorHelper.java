package graphics;

/**
 * Colour arithmetic for the app's own drawn widgets.
 */
public final class ColorHelper {
    private ColorHelper() {
    }

    /** color with its alpha replaced by alpha (0-255). */
    public static int withAlpha(int color, int alpha) {
        return (color & 0x00ffffff) | (alpha << 24);
    }
}
