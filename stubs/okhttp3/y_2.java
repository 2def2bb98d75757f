package okhttp3;

/**
 * Stands in for okhttp3.RealCall (package-private and final) under its shortened name.
 */
public interface y_2 extends e_2 {
}
