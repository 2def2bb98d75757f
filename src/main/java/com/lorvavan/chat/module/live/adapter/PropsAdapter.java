/*
 * Fills the grid pages of AbsWidgetsAdapter with props. Each page gets its own
 * DownloadProgressAdapter holding that page's props, drawn by a PropItemBinder that receives both
 * the click callback and that adapter. The grid divider drawable depends on whether the pager is
 * used in the video view.
 */
package com.lorvavan.chat.module.live.adapter;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvavan.chat.module.live.view.PropItemBinder;
import com.lorvavan.chat.protocol.nano.VCProto;
import com.lorvavan.chat.ui.widgets.GridItemDivider;
import com.lorvavan.chat.ui.widgets.ItemClickCallback;
import com.mumu.videochat.R;

import java.util.ArrayList;
import java.util.List;

public class PropsAdapter extends AbsWidgetsAdapter<VCProto.VPBProp> {
    private boolean isVideoView;
    private ItemClickCallback<VCProto.VPBProp> clickListener;
    String userGiftId;

    public PropsAdapter(@NonNull Context context, ItemClickCallback<VCProto.VPBProp> clickListener, boolean isVideoView, String userGiftId) {
        super(context);
        this.isVideoView = isVideoView;
        this.clickListener = clickListener;
        this.userGiftId = userGiftId;
    }

    @Override
    public RecyclerView.Adapter getAdapter(List<VCProto.VPBProp> data) {
        // A new adapter per page gives each page its own position map and download listener, which
        // is registered once the page's RecyclerView attaches it.
        DownloadProgressAdapter adapter = new DownloadProgressAdapter();
        adapter.register(VCProto.VPBProp.class,
                new PropItemBinder(clickListener, adapter));
        // The page's list is copied, so later changes to the pager data do not alter the items
        // this page shows.
        adapter.setItems(new ArrayList<>(data));
        return adapter;
    }

    @Override
    public RecyclerView.ItemDecoration getItemDecoration() {
        // This replaces the spaced grid decoration of the base class with a drawn divider.
        return new GridItemDivider(context,
                isVideoView?R.drawable.bg_video_gift_divider:R.drawable.bg_message_gift_divider);
    }
}
