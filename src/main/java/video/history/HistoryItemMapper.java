/*
 * Turns the stored history rows into HistoryItems and looks up each row's user in UserCache. Rows
 * that are null, have a null or empty jid, or belong to a blocked jid are skipped. The rest keep
 * their source order, which HistoryListConsumer sorts later.
 */
package video.history;

import android.text.TextUtils;

import app.user.UserCache;
import co.weldania.core.dao.VideoHistoryInfo;
import com.lorvavan.chat.module.api.ApiHelper;

import java.util.ArrayList;
import java.util.List;

public final class HistoryItemMapper implements aj.g_2 {
    public final VideoHistoryFragment fragment;

    public HistoryItemMapper(VideoHistoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Object apply(Object result) throws Exception {
        List videoHistorys = (List) result;
        ArrayList items = new ArrayList();

        for (int i = 0; i < videoHistorys.size(); i++) {
            VideoHistoryInfo info = (VideoHistoryInfo) videoHistorys.get(i);
            
            // Example: rows with the jids a, an empty jid and a blocked jid give a single item,
            // for a.
            if ((info != null) && (info.getJId() != null) && !TextUtils.isEmpty(info.getJId()) && !ApiHelper.isBlocked(info.getJId())) {
                HistoryItem historyItem = new HistoryItem();

                historyItem.videoInfo = (VideoHistoryInfo)videoHistorys.get(i);
                historyItem.selected = false;
                historyItem.user = UserCache.getUser(historyItem.videoInfo.getJId());

                items.add(historyItem);
            }
        }

        return items;
    }
}
