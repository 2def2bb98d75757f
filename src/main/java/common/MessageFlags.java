package common;

/**
 * Thread type bits for events.MessageFilter.
 */
public final class MessageFlags {
    /** The one-to-one chat threads the chat screens show (thread type 2). */
    public static final int uiVisible = 2;

    private MessageFlags() {
    }
}
