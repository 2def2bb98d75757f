/*
 * Loads older chat messages when the list reaches the top. onScrolled records the first visible
 * position. The next scroll state change at position 0 then inserts a loading row at index 0,
 * scrolls to it and asks the fragment for messages. This needs hasMore true and loadingMore false.
 */
package app.chat.messages;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvavan.chat.module.chat.content.AbsMessageFragment;

import app.chat.viewtype.ChatMessageAdapter;

import app.chat.protocol.MessageType;

import chatmodel.SectionItem;

/**
 * load more history message, when reach the top view
 */
public final class LoadHistoryScrollListener extends RecyclerView.OnScrollListener {

    public LoadMoreCallback callback;

    public int firstVisiblePosition;
    public boolean loadingMore = false;
    public boolean hasMore = false;

    @Override
    public final void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        if (firstVisiblePosition != 0) {
            return;
        }

        // loadingMore is set before the fetch, so further state changes at the top add no second
        // loading row; it is not cleared here.
        if (!loadingMore) {
            if (callback != null && hasMore) {
                loadingMore = true;
                AbsMessageFragment fragment = ((AbsMessageFragment) callback);
                ChatMessageAdapter adapter = fragment.adapter;
                if (fragment.sectionItem == null) {
                    // One loading item is reused across loads and is created only the first time.
                    fragment.sectionItem = new SectionItem();
                    fragment.sectionItem.type = MessageType.Load;
                }
                adapter.items.add(0, fragment.sectionItem);
                adapter.notifyItemInserted(0);
                // scroll to load item position
                fragment.recyclerView.smoothScrollToPosition(0);
                fragment.loadMessages();
            }
        }
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        // The cast requires a LinearLayoutManager; on an empty list this returns
        // RecyclerView.NO_POSITION, which is -1, so no load starts.
        firstVisiblePosition = layoutManager.findFirstVisibleItemPosition();
    }

    /**
     * Marks the message fragment that loads more history through this listener.
     */
    public interface LoadMoreCallback {}

}
