package encoding;

/** Stands in for Firebase datatransport's Encoding (a named payload encoding) under the name Encoding. */
public final class Encoding {

    public final String name;

    public Encoding(String name) {
        this.name = name;
    }
}
