/*
 * Contract for code that runs when clearSession ends the session.
 */
package session;

public interface LogoutListener {
    void onLogout();
}
