package collections;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Small collection helpers.
 */
public final class CollectionUtils {

    /** A new list holding the items of the given collection in its order. */
    public static <T> List<T> copyOf(Collection<? extends T> items) {
        return new ArrayList<>(items);
    }
}
