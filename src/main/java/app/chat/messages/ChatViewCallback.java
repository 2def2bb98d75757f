/*
 * Callbacks a chat message view offers for scrolling, refreshing, switching input mode and showing
 * a message.
 */
package app.chat.messages;

import android.widget.ImageView;

import app.chat.protocol.ChatMessage;

public interface ChatViewCallback {
    void scrollToBottom();

    void refresh();

    ImageView getSendButton();

    boolean isVoiceMode();

    void toggleInputMode();

    void showMessage(ChatMessage message, boolean userAction);
}
