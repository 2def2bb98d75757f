package session;

/** A session callback: told when a user has signed in. */
public interface EmojiItem {

    void onLogin();
}
