package question;

/**
 * The story question popup shown over a chat.
 */
public interface ReplyPopup {
    void dismiss();
}
