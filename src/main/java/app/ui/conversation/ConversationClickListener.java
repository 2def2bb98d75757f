/*
 * Handles a tap on a conversation row. When the item's presenter exists, it passes the
 * conversation to presenter.update and clears the row's unread display by hiding the text and
 * setting the badge count to zero.
 */
package app.ui.conversation;

import android.view.View;

import app.binding.BindingViewHolder;
import app.chat.thread.ChatThread;
import app.databinding.ConversationItemBinding;

public final class ConversationClickListener implements View.OnClickListener {

    public final BindingViewHolder holder;
    public final ChatThread conversation;
    public final ConversationItem presenter;

    public ConversationClickListener(
            ConversationItem context,
            ChatThread conversation,
            BindingViewHolder holder) {
        this.presenter = context;
        this.conversation = conversation;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        // With no presenter the tap does nothing, and the unread display stays as it was.
        if (this.presenter.presenter != null) {
            this.presenter.presenter.update(this.conversation);
            ((ConversationItemBinding) this.holder.binding).unreadText.setVisibility(View.INVISIBLE);
            ((ConversationItemBinding) this.holder.binding).badge.unreadCount = 0;
        }

    }
}
