package a0;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's own outlined helper kept under this package name: splits a sorted item list into the
 * pages the widget pagers show (a 4-column grid of two rows, so 8 items a page).
 */
public final class h_2 {

    private h_2() {
    }

    public static ArrayList K0(List items) {
        ArrayList pages = new ArrayList();
        for (int start = 0; start < items.size(); start += 8) {
            pages.add(new ArrayList(items.subList(start, Math.min(start + 8, items.size()))));
        }
        return pages;
    }
}
