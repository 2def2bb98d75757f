package model;

/**
 * Message shown in a chat row (ChatMessageBinding's variable "message"): whether it was an
 * automatic reply, and the icon of its sender's category.
 */
public class ChatMessage {
    public boolean isAutoReply;
    public String personIconUrl;
}
