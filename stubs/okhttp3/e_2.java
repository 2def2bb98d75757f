package okhttp3;

/**
 * Stands in for okhttp3.Call under its shortened name.
 */
public interface e_2 extends Call {
}
