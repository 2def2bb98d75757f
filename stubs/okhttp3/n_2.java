package okhttp3;

/**
 * Stands in for an OkHttp callback interface under its shortened name; the app's merged lambda
 * group implements it, but no member of it is called or named here.
 */
public interface n_2 {
}
