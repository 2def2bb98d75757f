/*
 * Renders one video call history row. The constructor fixes the row height from a shared dimension
 * cache and inflates item_video_history into this frame. bindData then fills the avatar, name,
 * start time and call status from a HistoryItem and wires tap and long press to the listener.
 * bindData relies on mDataBinding, so it only works after construction. clearRequestInner is
 * called by the adapter when the row is recycled.
 */
package com.lorvavan.chat.module.messages.videohistory.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.n_2;
import com.lorvavan.chat.App;
import com.lorvavan.chat.utility.DateUtils;
import com.lorvavan.chat.utility.DensityHelper;
import com.lorvavan.chat.utility.ImageLoader;
import com.lorvavan.chat.utility.UIHelper;
import com.mumu.videochat.R;

import video.history.HistoryItem;

import app.databinding.UserCardBaseBinding;

import app.ui.bind.ViewBinder;

import dimens.DimensionCache;

public class VideoHistoryItemView extends FrameLayout {

    protected UserCardBaseBinding mDataBinding;
    private ViewBinder onMessageClickActionListener;

    public VideoHistoryItemView(Context context, ViewBinder onMessageClickActionListener) {
        super(context);
        init(onMessageClickActionListener);
    }

    private void init(ViewBinder onMessageClickActionListener) {

        this.onMessageClickActionListener = onMessageClickActionListener;

        // lazily created shared cache of the message item height
        if (DimensionCache.instance == null) {
            // The second null test inside the lock stops two threads that both saw null from each
            // creating an instance.
            synchronized (DimensionCache.class) {
                if (DimensionCache.instance == null) {
                    DimensionCache.instance = new DimensionCache();
                }
            }
        }
        DimensionCache dimensionCache = DimensionCache.instance;
        // -1 marks the height as not yet read. The first row built reads message_item_height in
        // pixels from the App resources and stores it, so later rows skip the resource lookup.
        if (dimensionCache.messageItemHeight == -1) {
            dimensionCache.messageItemHeight = App.instance.getResources().getDimensionPixelSize(R.dimen.message_item_height);
        }
        final int height = dimensionCache.messageItemHeight;
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));

        // With attachToRoot set to true, the inflated layout becomes a child of this FrameLayout,
        // so the adapter holds this frame as the row.
        mDataBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()),
                R.layout.item_video_history, this, true);
    }

    public void bindData(final HistoryItem item) {
        // Nothing is reset on this early return, so a recycled row keeps whatever the previous
        // bind put there.
        if (item == null || item.user == null) {
            return;
        }

        int videotype = item.videoInfo.getVideoType();

        // Selection drives both the mark and the name colour (yellow_money when selected). Both
        // are set on every bind so a recycled row drops the old item's state.
        mDataBinding.selectedMark.setVisibility(item.selected ? VISIBLE : GONE);

        ImageLoader.loadImage(mDataBinding.avatar, item.user.getAvatarURL());
        // The name width is capped at screen width minus 220dp. For example, if the screen is
        // 1080px and dpToPx gives 660px, the cap is 420px.
        int w = UIHelper.getScreenWidth(App.instance) - DensityHelper.dpToPx(220.0F);
        mDataBinding.userName.setMaxWidth(w);
        mDataBinding.userName.setTextColor(getContext().getResources().getColor(item.selected ? R.color.yellow_money : R.color.messageUserName));
        mDataBinding.userName.setText(item.user.getName());
        mDataBinding.videoTime.setText(DateUtils.formatRelativeDate(item.videoInfo.getVideoStartTime(), DateUtils.dateFormatter));

        // Listeners are replaced on each bind and capture this item, so a recycled row reports the
        // item it currently shows. A tap passes only videoInfo.
        mDataBinding.itemContainer.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                if (onMessageClickActionListener != null) {
                    onMessageClickActionListener.update(item.videoInfo);
                }
            }
        });
        // Unlike a tap, a long press passes the container view together with the whole item.
        mDataBinding.itemContainer.setOnLongClickListener(new OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {

                if (onMessageClickActionListener != null) {
                    onMessageClickActionListener.bindView(mDataBinding.itemContainer, item);
                }
                // Returning true reports the long press as consumed.
                return true;
            }
        });


        // Types 1 and 2 show connected plus a duration, and types 3 to 6 each map to a fixed
        // status string. Any other type leaves callStatus untouched, so a recycled row keeps its
        // previous text.
        switch (videotype) {
            case 1:
            case 2:
                // abs gives the same span whichever time is larger. For example, start 1000 and
                // end 61000 give 60000, which is then formatted after the connected label.
                long duration = Math.abs(item.videoInfo.getVideoStartTime() - item.videoInfo.getVideoEndTime());
                mDataBinding.callStatus.setText(getContext().getResources().getString(R.string.connected) + DateUtils.formatTimeHms(duration));
                mDataBinding.callStatus.setTextColor(getContext().getResources().getColor(R.color.video_history_normal));
                break;
            case 3:
                mDataBinding.callStatus.setText(getContext().getResources().getString(R.string.no_answer));
                mDataBinding.callStatus.setTextColor(getContext().getResources().getColor(R.color.video_history_normal));
                break;
            case 4:
                mDataBinding.callStatus.setText(getContext().getResources().getString(R.string.canceled));
                mDataBinding.callStatus.setTextColor(getContext().getResources().getColor(R.color.video_history_normal));
                break;
            case 5:
                mDataBinding.callStatus.setText(getContext().getResources().getString(R.string.missed_calls));
                mDataBinding.callStatus.setTextColor(getContext().getResources().getColor(R.color.video_history_normal));
                break;
            case 6:
                mDataBinding.callStatus.setText(getContext().getResources().getString(R.string.call_rejected));
                mDataBinding.callStatus.setTextColor(getContext().getResources().getColor(R.color.video_history_normal));
                break;
            default:
                break;
        }

    }

    /**
     * Runs a Glide call chain on the avatar view and its context. Any exception is caught and
     * dropped, so the adapter's recycle path continues.
     */
    public void clearRequestInner() {
        try {
            com.bumptech.glide.b_2.c(mDataBinding.avatar.getContext()).f.g(mDataBinding.avatar).j(new n_2.b_2(mDataBinding.avatar));
        } catch (Exception e) {

        }
    }
}
