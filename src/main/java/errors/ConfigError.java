package errors;

/**
 * A failed config source: why, how long it took (ms) and which source.
 */
public class ConfigError {

    public final String reason;
    public final long duration;
    public final String source;

    public ConfigError(String reason, long duration, String source) {
        this.reason = reason;
        this.duration = duration;
        this.source = source;
    }
}
