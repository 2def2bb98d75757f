/*
 * One comparator whose ordering is chosen by the type fixed at construction: 0 puts timed items
 * newest first, 1 orders by priority then name, 2 by entry key, 3 files by name descending, 4
 * strings from index 4 onward, and any other type compares strings naturally. Each call casts both
 * arguments to the type its branch expects, so passing other objects throws ClassCastException.
 */
package app.sort;

import java.io.File;
import java.nio.charset.Charset;
import java.util.Comparator;

import app.hangup.HangupRunnable;
import kotlin.text.Charsets;
import app.sortitem.SortItem;

public final class SortComparator implements Comparator {

    public final int type;

    public SortComparator(int type) {
        this.type = type;
    }

    @Override
    public final int compare(Object o1, Object o2) {
        switch (type) {
            case 0: {
                // Items without a time come first, the rest by descending time.
                var item1 = (TimedItem) o1;
                var item2 = (TimedItem) o2;
                Long time1 = item1.time;
                // Checked before the second time; when both are null the items compare equal.
                if (time1 == null) {
                    return item2.time == null ? 0 : -1;
                }
                Long time2 = item2.time;
                if (time2 == null) {
                    return 1;
                }
                long value1 = time1;
                long value2 = time2;
                // The reversed test gives descending order: times 5 and 3 return -1, which puts 5
                // first.
                if (value2 < value1) {
                    return -1;
                }
                return value2 != value1 ? 1 : 0;
            }
            case 1: {
                var o1_ = (SortItem) o1;
                var o2_ = (SortItem) o2;
                // Ascending priority, with ties settled by name, so priority 1 "z" sorts before
                // priority 2 "b", and priority 1 "a" before priority 1 "b".
                var result = Integer.compare(o1_.priority, o2_.priority);
                if (result == 0) {
                    return o1_.name.compareTo(o2_.name);
                }
                return result;
            }
            case 2:
                return ((HangupRunnable.Entry) o1).key().compareTo(((HangupRunnable.Entry) o2).key());
            case 3: {
                var archive1 = (File) o1;
                var archive2 = (File) o2;
                Charset charset = Charsets.UTF_8;
                // The arguments are swapped so names sort in reverse, putting "b.zip" before
                // "a.zip".
                return archive2.getName().compareTo(archive1.getName());
            }
            case 4: {
                var s1 = (String) o1;
                var s2 = (String) o2;
                SortComparator order = okhttp3.h_2.b;
                // n bounds the loop by the shorter string, so strings of four or fewer characters
                // go straight to the length check.
                var n = Math.min(s1.length(), s2.length());
                // characters before index 4 are not compared
                for (var i = 4; i < n; i++) {
                    var c1 = s1.charAt(i);
                    var c2 = s2.charAt(i);
                    if (c1 != c2) {
                        return c1 < c2 ? -1 : 1;
                    }
                }
                // When the compared span matches, the shorter string comes first: for "abcdx"
                // against "abcdxy", index 4 holds 'x' in both, then length 5 against 6 gives -1.
                var s1_ = s1.length();
                var s2_ = s2.length();
                return s1_ == s2_ ? 0
                        : s1_ < s2_ ? -1
                        : 1;
            }
            default:
                return ((String) o1).compareTo((String) o2);
        }
    }
}
