package collections;

import java.util.ArrayList;
import java.util.List;

/**
 * Small collection helpers.
 */
public final class CollectionUtils {

    /** The items split, in order, into pages (new lists) of at most 8 items each. */
    public static <T> List<List<T>> copyOf(List<? extends T> items) {
        List<List<T>> pages = new ArrayList<>();
        for (int start = 0; start < items.size(); start += 8) {
            pages.add(new ArrayList<T>(items.subList(start, Math.min(start + 8, items.size()))));
        }
        return pages;
    }
}
