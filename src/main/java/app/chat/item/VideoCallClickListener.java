/*
 * Click handler that passes its bound VideoCallItem and the clicked view to the holder's item
 * listener, doing nothing when no listener is set.
 */
package app.chat.item;

import android.view.View;

import app.chat.model.VideoCallItem;

public final class VideoCallClickListener implements View.OnClickListener {

    public final VideoCallViewHolder holder;
    public final VideoCallItem item;

    public VideoCallClickListener(VideoCallViewHolder holder, VideoCallItem item) {
        this.holder = holder;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        // Read at click time, so a listener attached after binding is still used.
        if (holder.listener != null) {
            holder.listener.onItemClick(item, v);
        }
    }
}
