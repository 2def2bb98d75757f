package dimens;

/**
 * Lazily created, app-wide cache of dimension values read once from resources. -1 marks a value
 * that was never read.
 */
public final class DimensionCache {

    public static volatile DimensionCache instance;

    public int messageItemHeight = -1;
}
