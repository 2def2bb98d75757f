/*
 * Handles a long press on a conversation row by passing the binding's d view and the conversation
 * to the presenter's bindView.
 */
package app.ui.conversation;

import android.view.View;

import app.binding.BindingViewHolder;
import app.chat.thread.ChatThread;
import app.databinding.ConversationItemBinding;

public final class ConversationLongClickListener implements View.OnLongClickListener {

    public final BindingViewHolder holder;
    public final ChatThread conversation;
    public final ConversationItem presenter;

    public ConversationLongClickListener(
            ConversationItem context,
            ChatThread conversation,
            BindingViewHolder holder
    ) {
        this.presenter = context;
        this.conversation = conversation;
        this.holder = holder;
    }

    @Override
    public final boolean onLongClick(View view) {
        // Skipped when there is no presenter, when the conversation has no thread, or when
        // isCurrentConversation matches it to currentUserId.
        if (this.presenter.presenter != null && this.conversation.getThread() != null
                && !ConversationItem.isCurrentConversation(this.conversation, this.presenter.currentUserId)) {
            this.presenter.presenter.bindView(((ConversationItemBinding) this.holder.binding).d, this.conversation);
        }

        // Returning false leaves the event unconsumed, so a normal click can still follow.
        return false;
    }

}
