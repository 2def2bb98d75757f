/*
 * Wraps the fragment's MessageActionListener so that long-clicks and selections are dropped while
 * the adapter's conversation peer is blocked. The adapter's conversationId is looked up on each
 * event.
 */
package app.chat.viewtype;

import android.view.View;

import com.lorvavan.chat.module.chat.content.AbsMessageFragment;
import com.lorvavan.chat.module.dialog.BlockedUserChecker;

import app.chat.protocol.ChatMessage;
import listener.MessageActionListener;

public final class ChatActionListenerWrapper implements MessageActionListener {

    public final ChatMessageAdapter adapter;
    public final MessageActionListener listener;

    public ChatActionListenerWrapper(ChatMessageAdapter chatMessageAdapter, AbsMessageFragment absMessageFragment) {
        this.adapter = chatMessageAdapter;
        this.listener = absMessageFragment;
    }

    @Override
    public void onLongClick(ChatMessage chatMessage, View view) {
        // The blocked check runs for every long-click; when the peer is blocked, the fragment
        // never sees the event.
        String peerJid = adapter.conversationId;
        if (!BlockedUserChecker.isBlocked(peerJid)) {
            listener.onLongClick(chatMessage, view);
        }
    }

    @Override
    public void onClick(ChatMessage chatMessage, View view) {
        // Plain clicks are forwarded without the blocked check.
        listener.onClick(chatMessage, view);
    }

    @Override
    public void onSelect(ChatMessage chatMessage) {
        String peerJid = adapter.conversationId;
        if (!BlockedUserChecker.isBlocked(peerJid)) {
            listener.onSelect(chatMessage);
        }
    }
}
