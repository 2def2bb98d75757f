package app.common;

/**
 * Shared constant table; ChatThread reads it before its first thread lookup and uses nothing
 * from it.
 */
public final class Constants {
    public static final Integer[] integerValues = {};
}
