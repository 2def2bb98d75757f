package listener;

import android.view.View;

import app.chat.protocol.ChatMessage;

/**
 * Actions on a chat message row: a click, a long click, and resending a message whose send
 * failed. The files name these calls differently (onClick/onItemClick/onMessageClick,
 * onLongClick/onItemLongClick/onMessageLongClick, onSelect/sendMessageByType); each name hands on
 * to the next (onClick to onMessageClick to onItemClick), so an implementation overrides one name
 * of each.
 */
public interface MessageActionListener {

    default void onItemClick(ChatMessage message, View view) {
        onClick(message, view);
    }

    default void onClick(ChatMessage message, View view) {
        onMessageClick(message, view);
    }

    default void onMessageClick(ChatMessage message, View view) {
        onItemClick(message, view);
    }

    default void onItemLongClick(ChatMessage message, View view) {
        onLongClick(message, view);
    }

    default void onLongClick(ChatMessage message, View view) {
        onMessageLongClick(message, view);
    }

    default void onMessageLongClick(ChatMessage message, View view) {
        onItemLongClick(message, view);
    }

    default void sendMessageByType(ChatMessage message) {
        onSelect(message);
    }

    default void onSelect(ChatMessage message) {
        sendMessageByType(message);
    }
}
