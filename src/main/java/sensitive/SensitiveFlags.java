package sensitive;

/**
 * What the sensitive-word check found in a text, as flag numbers (1 contact info, 2 trade or
 * offline words, 3 sexual words).
 */
public final class SensitiveFlags {
    private int bits;

    public void add(int flag) {
        bits |= 1 << flag;
    }

    public boolean has(int flag) {
        return (bits & (1 << flag)) != 0;
    }
}
