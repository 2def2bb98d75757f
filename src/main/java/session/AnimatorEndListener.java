package session;

/** Told when the signed-in user's role (anchor, user, visitor) changed. */
public interface AnimatorEndListener {

    void onRoleChanged();
}
