package okhttp3;

import app.sort.SortComparator;

/**
 * Stands in for okhttp3.CipherSuite under its shortened name: b is ORDER_BY_NAME, the comparator
 * that skips the "TLS_"/"SSL_" prefix, whose body the app's merged SortComparator carries as kind 4.
 */
public final class h_2 {
    public static final SortComparator b = new SortComparator(4);
}
