package app.chat.holder;

import android.view.View;

import listener.MessageActionListener;

import chatmodel.MediaMessageModel;

/**
 * 接收
 */
public final class ReceiverMessageLongClickListener implements View.OnLongClickListener {

    public final MediaMessageModel message;
    public final ReceiveTextItemHolder holder;

    public ReceiverMessageLongClickListener(ReceiveTextItemHolder holder, MediaMessageModel message) {
        this.holder = holder;
        this.message = message;
    }

    @Override
    public final boolean onLongClick(View v) {
        // The listener is read at click time, so one set after binding still applies.
        MessageActionListener listener = holder.listener;
        if (listener != null) {
            listener.onMessageLongClick(message, v);
        }
        // The press is consumed when the listener handled it, so the container's click listener
        // does not also fire on release.
        return listener != null;
    }
}
