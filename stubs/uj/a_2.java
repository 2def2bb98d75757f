package uj;

import app.holder.LazyHolders;

/** Stands in for RxJava 2's Schedulers under its shortened name: b = computation, c = io. */
public final class a_2 {

    public static final vi.v_2 b = LazyHolders.providerTwo;
    public static final vi.v_2 c = LazyHolders.providerThree;

    private a_2() {
    }
}
