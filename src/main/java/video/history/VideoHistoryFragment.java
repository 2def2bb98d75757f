/*
 * Lists stored video history, newest first. initViews registers the fragment with
 * VideoHistoryManager and starts the load chain of HistoryLoader, HistoryItemMapper and
 * HistoryListConsumer. onHistoryAdded puts new entries at the top. bindView shows one shared
 * delete popup under a row, whose click goes to HistoryDeleteClickListener, and update opens
 * UserDetailActivity for a jid. onDestroyView removes the registration.
 */
package video.history;

import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.PopupWindow;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import base.BaseFragment;
import app.databinding.BaseBinding;
import app.databinding.BaseEmptyListBinding;
import app.ui.bind.ViewBinder;
import app.user.UserCache;
import co.weldania.core.dao.VideoHistoryInfo;
import com.lorvavan.chat.module.live.VideoHistoryManager;
import com.lorvavan.chat.module.messages.videohistory.adapter.VideoHistoryAdapter;
import com.lorvavan.chat.module.mine.UserDetailActivity;
import com.lorvavan.chat.utility.DeviceInfo;
import com.mumu.videochat.R;
import session.SessionManager;

import java.util.ArrayList;
import java.util.Comparator;

/**
 * 视频聊天记录列表
 */

public class VideoHistoryFragment extends BaseFragment<BaseEmptyListBinding> implements VideoHistoryManager.VideoHistoryListener, ViewBinder {
    public static final int DEFAULT_INDEX = 0;

    /**
     * Created in initViews only when user info exists; HistoryListConsumer and
     * HistoryDeleteClickListener read its items.
     */
    public VideoHistoryAdapter adapter;
    /**
     * Built on the first bindView and reused for every row; each call replaces its dismiss and
     * click listeners.
     */
    public PopupWindow popupWindow;
    public BaseBinding popupBinding;
    /**
     * Set in initViews before the load chain starts, since HistoryListConsumer sorts with it.
     */
    public HistoryTimeComparator comparator;
    
    /**
     * Orders items newest first by video start time. For example, start times 100 and 200 put 200
     * before 100. Equal times compare as 0.
     */
    public final class HistoryTimeComparator implements Comparator<Object> {
        @Override
        public int compare(Object o1, Object o2) {
            return Long.compare(((HistoryItem) o2).videoInfo.getVideoStartTime(), ((HistoryItem) o1).videoInfo.getVideoStartTime());
        }
    }

    @Override
    public void onHistoryAdded(VideoHistoryInfo videoHistorys) {
        if (binding.emptyView.getVisibility() == View.VISIBLE) {
            binding.emptyView.setVisibility(View.GONE);
        }

        if(videoHistorys != null && videoHistorys.getJId() !=null && !TextUtils.isEmpty(videoHistorys.getJId())) {
            HistoryItem historyItem = new HistoryItem();
            historyItem.videoInfo = videoHistorys;
            historyItem.selected = false;
            historyItem.user = UserCache.getUser(videoHistorys.getJId());

            VideoHistoryAdapter adapter = this.adapter;
            // Inserting at index 0 keeps the list newest first, matching HistoryTimeComparator.
            adapter.items.add(0, historyItem);
            adapter.notifyItemInserted(0);
        }

    }

    /**
     * Left empty: HistoryDeleteClickListener has already removed the item from this adapter before
     * it calls this.
     */
    @Override
    public void onHistoryReset() {
   }

    @Override
    public void initViews() {
        if (SessionManager.getInstance().getUserInfoCopy() != null){
            this.comparator = new HistoryTimeComparator();
            binding.emptyView.setPromptText(getString(R.string.video_history_empty));
            binding.emptyView.setEmptyImageRes(R.drawable.default_emptyview_img);

            ArrayList listeners = VideoHistoryManager.instance.listeners;
            // The contains check keeps a second initViews from registering the fragment twice;
            // onDestroyView removes it.
            if (listeners != null && !listeners.contains(this)) {
                listeners.add(this);
            }

            // Init recyclerView
            binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            ((androidx.recyclerview.widget.SimpleItemAnimator) binding.recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
            binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {

                }
            });

            // Created before the chain below, because HistoryListConsumer calls adapter.setItems.
            adapter = new VideoHistoryAdapter(this);
            binding.recyclerView.setAdapter(adapter);

            // Load the stored history, map it to list items and show it.
            HistoryLoader loader = new HistoryLoader();
            jj.d_2 source = new jj.d_2<>(loader);
            HistoryItemMapper mapper = new HistoryItemMapper(this);
            new jj.v_2<>(source, mapper)
                    .m(uj.a_2.c)
                    .j(xi.a_2.a())
                    .k(new HistoryListConsumer(this), new HistoryErrorConsumer(), cj.a_2.c);
        } else {
            // Without user info nothing is loaded or registered, and adapter and comparator stay
            // null.
            binding.emptyView.setVisibility(View.VISIBLE);
        }

   }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_video_history;
    }

    @Override
    public void bindView(View view, Object data) {
        if (popupWindow == null) {
            popupBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.popwindow_delete_conversation, null, false);

            popupWindow = new PopupWindow(popupBinding.getRoot(), DeviceInfo.dpToPxInContext(getContext(), 110),
                    DeviceInfo.dpToPxInContext(getContext(), 50));
            // A transparent background together with outside touch lets a tap outside the popup
            // close it.
            popupWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));
            popupWindow.setFocusable(true);
            popupWindow.setOutsideTouchable(true);
            popupWindow.update();

        }

        // Each call binds the shared popup to the current row view and data, so it acts on the row
        // shown last.
        popupWindow.setOnDismissListener(new HistoryPopupDismissListener(view));

        popupBinding.getRoot().setOnClickListener(new HistoryDeleteClickListener(this, data));

        // The row stays disabled while the popup is open; HistoryPopupDismissListener enables it
        // again.
        view.setEnabled(false);

        int [] location = new int[2];
        view.getLocationOnScreen(location);

        // x becomes half the row's width and y the row's bottom edge on screen: a row 1000 px wide
        // with its top at 400 and a height of 150 gives (500, 550).
        location[0] = view.getMeasuredWidth()/2;
        location[1] = location[1] + view.getMeasuredHeight();

        popupWindow.showAtLocation(view, Gravity.START | Gravity.TOP, location[0], location[1]);
    }

    @Override
    public void update(Object data) {
        // Only VideoHistoryInfo data opens UserDetailActivity, tagged video_history with this
        // fragment's root name; other data is ignored.
        if(data instanceof VideoHistoryInfo) {
            VideoHistoryInfo videoHistoryInfo = (VideoHistoryInfo) data;

            UserDetailActivity.launch(getContext(), videoHistoryInfo.getJId(), "video_history", getRootName(), -1);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        ArrayList listeners = VideoHistoryManager.instance.listeners;
        // Pairs with the registration in initViews, so the manager stops calling this fragment
        // after its view is gone.
        if (listeners != null && listeners.contains(this)) {
            listeners.remove(this);
        }

    }
}
