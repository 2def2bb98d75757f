package items;

/**
 * A voice chat message as the send side names it (resending a failed voice message).
 */
public class VoiceMessage extends chatitem.VoiceMessage {
}
