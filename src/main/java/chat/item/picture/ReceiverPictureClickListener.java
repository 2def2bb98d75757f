/*
 * Forwards a tap on a received picture to the binder's message listener, passing the row view
 * along; the binder, holder and message are fixed when the listener is attached.
 */
package chat.item.picture;

import android.view.View;

import app.binding.BindingViewHolder;

import messages.ChatMessage;

public final class ReceiverPictureClickListener implements View.OnClickListener {

    public final BindingViewHolder holder;

    public final ChatMessage message;

    public final ReceiverPictureItem item;

    public ReceiverPictureClickListener(ReceiverPictureItem item, BindingViewHolder holder, ChatMessage message) {
        this.item = item;
        this.holder = holder;
        this.message = message;
    }

    @Override
    public void onClick(View v) {
        if (item.listener != null) {

            // The row view is tagged with its holder before the call, so the listener can get the
            // holder back from the view it receives.
            holder.itemView.setTag(holder);

            item.listener.onMessageClick(message, holder.itemView);
        }
    }
}
