package chatmodel;

/**
 * A text message received after a match, shown with a "say hello" link.
 */
public class MatchTextMessage extends message.ChatMessage {
}
