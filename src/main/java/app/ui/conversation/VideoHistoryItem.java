/*
 * Fills one conversation-list row that previews the latest video history entries as up to three
 * avatars and opens the full history on tap. Each bind hides the three avatar views and loads
 * every stored history record. It sorts the records newest first by start time, fills avatars from
 * the newest, then sets a HistoryClickListener on the container.
 */
package app.ui.conversation;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import co.weldania.core.dao.DaoCore;
import co.weldania.core.dao.User;
import co.weldania.core.dao.VideoHistoryInfo;

import com.bumptech.glide.b_2;
import com.lorvavan.chat.ui.widgets.drawable.RoundedImageView;
import com.lorvavan.chat.utility.ImageLoader;
import com.mumu.videochat.R;

import app.binding.BindingViewHolder;
import app.chat.thread.ChatThread;
import app.databinding.AvatarsBinding;
import app.ui.bind.ViewBinder;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import app.user.UserCache;

public final class VideoHistoryItem extends BaseConversationItem {

    public VideoHistoryItem(ViewBinder viewBinder) {
        super(viewBinder);
    }

    public static void loadThumbnail(RoundedImageView imageView, VideoHistoryInfo historyInfo) {
        // Any exception while loading is swallowed, which can leave the view visible but empty.
        try {
            imageView.setVisibility(View.VISIBLE);
            User user = historyInfo.getUser();
            // A record with no attached user falls back to a cache lookup by its jid; if that also
            // gives null, the view is shown with no image.
            if (user == null) {
                user = UserCache.getUser(historyInfo.getJId());
            }

            if (user != null) {
                String avatarUrl = user.getAvatarURL();
                b_2.g(imageView.getContext())
                        .k(avatarUrl)
                        .u(ImageLoader.getGrayOptions())
                        .x(imageView);
            }
        } catch (Exception ignore) {
        }
    }

    @Override
    public final void bind(RecyclerView.ViewHolder holder, Object item) {
        bindHistory((BindingViewHolder) holder, (ChatThread) item);
    }

    @Override
    public final void unbind(RecyclerView.ViewHolder holder) {
        BindingViewHolder viewHolder = (BindingViewHolder) holder;

    }

    @Override
    public final int getLayoutId() {
        return R.layout.item_all_history;
    }

    @Override
    public final int getVariableId() {
        return 11;
    }

    @Override
    public final void bindItem(BindingViewHolder holder, Object item) {
        bindHistory(holder, (ChatThread) item);
    }

    public final void bindHistory(BindingViewHolder<AvatarsBinding> holder, ChatThread chatThread) {
        super.bindItem(holder, chatThread);

        AvatarsBinding binding = holder.binding;

        // All three are hidden first because the holder may be reused; only the slots filled below
        // become visible again, through loadThumbnail.
        binding.avatarLeft.setVisibility(View.GONE);
        RoundedImageView avatarCenter = binding.avatarCenter;
        avatarCenter.setVisibility(View.GONE);

        RoundedImageView avatarRight = binding.avatarRight;
        avatarRight.setVisibility(View.GONE);

        // The whole history table is read on every bind.
        List<VideoHistoryInfo> list = DaoCore.daoSession.getVideoHistoryInfoDao().loadAll();
        if (list != null && list.size() != 0) {
            // Newest first.
            Collections.sort(list, new StartTimeComparator());
            int size = list.size();
            RoundedImageView avatarLeft = binding.avatarLeft;
            // One record goes to the left slot. Two put the newest in the center and the older one
            // on the left. Three or more fill right, center and left from newest to oldest and
            // ignore the rest. Example: start times 50, 40, 30, 20, 10 give right=50, center=40,
            // left=30.
            if (size == 1) {
                loadThumbnail(avatarLeft, list.get(0));
            } else if (size == 2) {
                loadThumbnail(avatarCenter, list.get(0));
                loadThumbnail(avatarLeft, list.get(1));
            } else {
                loadThumbnail(avatarRight, list.get(0));
                loadThumbnail(avatarCenter, list.get(1));
                loadThumbnail(avatarLeft, list.get(2));
            }
        }

        binding.container.setOnClickListener(new HistoryClickListener());
    }

    @Override
    public void onClick(View view) {
    }

    @Override
    public final boolean onLongClick(View view) {
        return false;
    }

    /**
     * Sorts by descending start time because it compares rhs against lhs; for example, times 10
     * and 20 come out as 20, then 10.
     */
    public final class StartTimeComparator implements Comparator {
        @Override
        public final int compare(Object lhs, Object rhs) {
            return Long.compare(((VideoHistoryInfo) rhs).getVideoStartTime(),
                    ((VideoHistoryInfo) lhs).getVideoStartTime());
        }
    }
}
