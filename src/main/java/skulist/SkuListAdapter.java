package skulist;

import com.drakeet.multitype.MultiTypeAdapter;

import java.util.HashSet;
import java.util.Set;

/**
 * List adapter of coin packages that also remembers which rows are selected (drawn checked by
 * the row binder).
 */
public class SkuListAdapter extends MultiTypeAdapter {
    public final Selection selection = new Selection();

    /** Adapter positions of the selected rows. */
    public static final class Selection {
        public final Set<Integer> positions = new HashSet<>();
    }
}
