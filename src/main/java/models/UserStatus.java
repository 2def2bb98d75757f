package models;

/**
 * A user's jid and online status as the user-list service returns them, with the paid flag.
 */
public class UserStatus {
    public String jid;
    public String status;
    public boolean paid;
}
