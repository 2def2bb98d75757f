package v1;

/**
 * A pair of values: a prop animation's file (a) and its format (b).
 */
public class j_2 {

    public final Object a;
    public final Object b;

    public j_2(Object a, Object b) {
        this.a = a;
        this.b = b;
    }
}
