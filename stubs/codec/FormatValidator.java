package codec;

/**
 * Stands in for ExoPlayer's MediaCodecUtil under the name FormatValidator: Callback = ScoreProvider (scores a
 * decoder), FormatException = DecoderQueryException.
 */
public final class FormatValidator {

    public interface Callback {
        int supportsFormat(Object decoder);
    }

    public static class FormatException extends Exception {
        public FormatException(Throwable cause) {
            super(cause);
        }
    }
}
