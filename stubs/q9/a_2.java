// Stand-in for firebase-components' Component under its shortened name: a name, b provided
// interfaces, c dependencies, d instantiation, e type, f factory, g published events.
package q9;

import java.util.Set;

public final class a_2<T> {

    public final String a;
    public final Set<Class<? super T>> b;
    public final Set<Object> c;
    public final int d;
    public final int e;
    public final d_2<T> f;
    public final Set<Class<?>> g;

    public a_2(String name, Set<Class<? super T>> providedInterfaces, Set<Object> dependencies,
            int instantiation, int type, d_2<T> factory, Set<Class<?>> publishedEvents) {
        a = name;
        b = providedInterfaces;
        c = dependencies;
        d = instantiation;
        e = type;
        f = factory;
        g = publishedEvents;
    }
}
