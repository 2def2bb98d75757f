package a6;

/**
 * Index helpers for text spans.
 */
public final class TextPositionUtils {
    private TextPositionUtils() {
    }

    /** The end index of text placed at start (the text as String.valueOf writes it). */
    public static int endIndex(String text, int start) {
        return start + String.valueOf(text).length();
    }
}
