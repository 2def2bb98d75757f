/*
 * Passes a long press on a match message to the holder's message action listener. The listener is
 * read at press time, so one set after binding is still used.
 */
package app.chat.match;

import android.view.View;

import listener.MessageActionListener;

import message.ChatMessage;

public final class MatchTextLongClickListener implements View.OnLongClickListener {

    public final MatchTextHolder adapter;
    public final ChatMessage message;

    public MatchTextLongClickListener(MatchTextHolder adapter, ChatMessage message) {
        this.adapter = adapter;
        this.message = message;
    }

    @Override
    public final boolean onLongClick(View v) {
        MessageActionListener listener = adapter.listener;
        // Without a listener nothing runs and the press is left unconsumed.
        if (listener != null) {
            listener.onItemLongClick(message, v);
        }

        // Reports the press as consumed when the listener ran.
        return listener != null;
    }
}
