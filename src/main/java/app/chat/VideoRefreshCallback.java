/*
 * Success consumer for the video unlock report. It takes the row's ViewHolder from the row view's
 * tag and redraws that adapter position.
 */
package app.chat;

import androidx.recyclerview.widget.RecyclerView;

import rxutil.SimpleConsumer;

public final class VideoRefreshCallback extends SimpleConsumer {
    public final VideoClickTask outer;

    public VideoRefreshCallback(VideoClickTask videoClickTask) {
        outer = videoClickTask;
    }

    @Override
    public final void accept(Object obj) throws Exception {
        int adapterPosition = ((RecyclerView.ViewHolder) outer.view.getTag()).getAdapterPosition();
        // A position of -1 means the row is no longer bound.
        if (adapterPosition != -1) {
            outer.chatFragment.adapter.notifyItemChanged(adapterPosition);
        }
    }
}
