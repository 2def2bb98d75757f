/*
 * Forwards a long press on a sent message's name view to the holder's MessageActionListener, read
 * at press time, along with the message and view. If there is no listener, nothing happens.
 */
package app.chat.holder;

import android.view.View;

import listener.MessageActionListener;

import chatmodel.MediaMessageModel;

/**
 * 发送方消息长点击事件
 */
public final class SenderMessageLongClickListener implements View.OnLongClickListener {

    public final MediaMessageModel message;
    public final SendTextItemHolder holder;

    public SenderMessageLongClickListener(SendTextItemHolder holder, MediaMessageModel message) {
        this.holder = holder;
        this.message = message;
    }

    @Override
    public final boolean onLongClick(View v) {
        MessageActionListener listener = this.holder.listener;
        if (listener != null) {
            listener.onMessageLongClick(message, v);
        }
        // Returning false leaves the long press unconsumed, even when the listener handled it.
        return false;
    }
}
