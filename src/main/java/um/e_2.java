package um;

/**
 * A bundled asset by name; a is its asset URL.
 */
public final class e_2 {

    public final String name;
    public String a;

    public e_2(String name) {
        this.name = name;
    }
}
