package app.chat.item;

import android.view.View;

import app.chat.model.VideoCallItem;

public final class VideoCallLongClickListener implements View.OnLongClickListener {

    public final VideoCallViewHolder holder;
    public final VideoCallItem item;

    public VideoCallLongClickListener(VideoCallViewHolder holder, VideoCallItem item) {
        this.holder = holder;
        this.item = item;
    }

    @Override
    public boolean onLongClick(View v) {
        // Same null handling as the click listener.
        if (holder.listener != null) {
            holder.listener.onItemLongClick(item, v);
        }
        // The press is consumed when the listener handled it, so the card's click does not also fire.
        return holder.listener != null;
    }
}
