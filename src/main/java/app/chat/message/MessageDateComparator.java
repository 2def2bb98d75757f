/*
 * Sorts ChatMessage items oldest first by message date in milliseconds.
 */
package app.chat.message;

import java.util.Comparator;

import app.chat.protocol.ChatMessage;

public final class MessageDateComparator implements Comparator<ChatMessage> {
    @Override
    public int compare(ChatMessage first, ChatMessage second) {
        long diff = second.getMessage().getDate().getMillis() - first.getMessage().getDate().getMillis();
        // Example: first at 1000 and second at 5000 give diff 4000, so -1 is returned and first
        // sorts earlier.
        return diff > 0L ? -1 : diff < 0L ? 1 : 0;
    }
}
