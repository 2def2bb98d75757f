package store;

import encoding.Encoding;

/** Stands in for Firebase datatransport's SQLiteEventStore under the name DatabaseHolder (its default encoding). */
public final class DatabaseHolder {

    public static final Encoding DEFAULT_ENCODING = new Encoding("proto");
}
