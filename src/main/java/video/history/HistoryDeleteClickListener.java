/*
 * Handles a tap on the delete popup for one history row. It removes the item from the adapter and
 * shows the empty view if the list becomes empty. It then deletes the stored row by its video id
 * and tells every VideoHistoryManager listener to reset. Last it closes the popup, which enables
 * the row again through HistoryPopupDismissListener.
 */
package video.history;

import android.view.View;

import co.weldania.core.dao.DaoCore;

import com.lorvavan.chat.module.live.VideoHistoryManager;
import com.lorvavan.chat.module.messages.videohistory.adapter.VideoHistoryAdapter;

import java.util.ArrayList;

public final class HistoryDeleteClickListener implements View.OnClickListener {
    public final VideoHistoryFragment fragment;
    public final Object data;

    public HistoryDeleteClickListener(VideoHistoryFragment fragment, Object data) {
        this.fragment = fragment;
        this.data = data;
    }

    @Override
    public void onClick(View v) {
        VideoHistoryFragment fragment = this.fragment;
        ArrayList items = fragment.adapter.items;
        Object data = this.data;
        if (items != null) {
            int index = items.indexOf(data);
            if (index >= 0 && index < fragment.adapter.items.size()) {
                VideoHistoryAdapter adapter = fragment.adapter;
                HistoryItem historyItem = (HistoryItem) data;
                ArrayList adapterItems = adapter.items;
                // Example: with items A, B, C and data B, position is 1; B is removed and
                // notifyItemRemoved(1) leaves A, C.
                int position = adapterItems.indexOf(historyItem);

                if (position >= 0 && position < adapterItems.size()) {
                    adapterItems.remove(position);
                    adapter.notifyItemRemoved(position);
                }
            }

            if (fragment.adapter.items.isEmpty()) {
                fragment.binding.emptyView.setVisibility(View.VISIBLE);
            }
        }

        // The stored row is deleted even when the item was not found in the adapter list.
        Long[] ids = {((HistoryItem) data).videoInfo.getId()};
        DaoCore.daoSession.getVideoHistoryInfoDao().deleteByKeyInTx(ids);
        ArrayList listeners = VideoHistoryManager.instance.listeners;
        if (listeners != null && listeners.size() > 0) {
            for (VideoHistoryManager.VideoHistoryListener listener : (ArrayList<VideoHistoryManager.VideoHistoryListener>) listeners) {
                // The fragment is itself registered here; its onHistoryReset does nothing, since
                // the row was already removed above.
                listener.onHistoryReset();
            }
        }
        fragment.popupWindow.dismiss();
    }
}
