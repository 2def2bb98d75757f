/*
 * Shows the mapped history. A non-empty list is sorted newest first, in place, with the fragment's
 * comparator and given to the adapter; an empty list only reveals the empty view.
 */
package video.history;

import android.view.View;

import java.util.Collections;
import java.util.List;

public final class HistoryListConsumer implements aj.f_2 {
    public final VideoHistoryFragment fragment;

    public HistoryListConsumer(VideoHistoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(Object result) throws Exception {
        List<HistoryItem> items = (List<HistoryItem>) result;

        if (items.size() > 0) {
            VideoHistoryFragment fragment = this.fragment;
            Collections.sort(items, fragment.comparator);
            fragment.adapter.setItems(items);
        } else {
            VideoHistoryFragment fragment = this.fragment;
            fragment.binding.emptyView.setVisibility(View.VISIBLE);
        }
    }
}
