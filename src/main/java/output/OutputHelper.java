package output;

/**
 * Helpers for the app's file outputs.
 */
public final class OutputHelper {

    /** Marks a type that gives a place to write to. */
    public interface OutputCreator {
    }
}
