package util;

import java.util.ArrayList;
import java.util.List;

/**
 * Splits a list into pages for the gift panel: two rows of four props per page.
 */
public final class ListUtils {
    private static final int PAGE_SIZE = 8;

    private ListUtils() {
    }

    /** Consecutive pages of up to eight items each; an empty list gives no pages. */
    public static <T> ArrayList<List<T>> splitIntoPages(List<T> items) {
        ArrayList<List<T>> pages = new ArrayList<>();
        for (int start = 0; start < items.size(); start += PAGE_SIZE) {
            pages.add(new ArrayList<>(items.subList(start, Math.min(start + PAGE_SIZE, items.size()))));
        }
        return pages;
    }
}
