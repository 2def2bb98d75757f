/*
 * Long-press handler that forwards its bound UserProfile2 and the pressed view to the holder's
 * item listener.
 */
package app.chat.item;

import android.view.View;

import chatmodel.UserProfile2;

public final class MessageLongClickListener implements View.OnLongClickListener {

    public final StoryQaViewHolder holder;
    public final UserProfile2 item;

    public MessageLongClickListener(StoryQaViewHolder holder, UserProfile2 item) {
        this.holder = holder;
        this.item = item;
    }

    @Override
    public boolean onLongClick(View v) {
        // The holder's listener is read at press time, so one set after binding still applies.
        if (holder.listener != null) {
            holder.listener.onItemLongClick(item, v);
        }
        // Returning false leaves the press unconsumed.
        return false;
    }
}
