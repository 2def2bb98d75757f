package listener;

/** Listener a like-list card takes for clicks on its user; the card keeps no call on it. */
public interface UserClickListener {
}
