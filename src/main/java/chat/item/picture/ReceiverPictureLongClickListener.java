/*
 * Forwards a long press on a received picture to the binder's message listener.
 */
package chat.item.picture;

import android.view.View;

import listener.MessageActionListener;

import messages.ChatMessage;

public final class ReceiverPictureLongClickListener implements View.OnLongClickListener {

    public final ChatMessage message;

    public final ReceiverPictureItem item;

    public ReceiverPictureLongClickListener(ReceiverPictureItem item, ChatMessage message) {
        this.item = item;
        this.message = message;
    }

    @Override
    public final boolean onLongClick(View v) {
        MessageActionListener listener = item.listener;
        if (listener != null) {
            listener.onMessageLongClick(message, v);
            // Returns true only when the press was forwarded. With no listener it returns false,
            // so the press is not consumed.
            return true;
        }
        return false;
    }
}
