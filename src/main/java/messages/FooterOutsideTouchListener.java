package messages;

/**
 * Told when the message list is touched while it swallows touches (the chat footer is open).
 */
public interface FooterOutsideTouchListener {
    void onOutsideTouch();
}
