package app.holder;

/** Stands in for RxJava 2's Schedulers under another shortened name: b = computation, c = io. */
public final class a_2 {

    public static final vi.v_2 b = uj.a_2.b;
    public static final vi.v_2 c = uj.a_2.c;

    private a_2() {
    }
}
