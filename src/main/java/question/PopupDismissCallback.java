package question;

/**
 * Told when the story question popup has gone.
 */
public interface PopupDismissCallback {
    void onDismissed();
}
