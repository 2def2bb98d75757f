package core;

/**
 * What the XMPP login needs: how to authenticate (type), the jid's local part and domain, the
 * server host and port, and the password (the vcToken the backend's login returned).
 */
public class AccountDetails {

    public enum Type {
        Username
    }

    public Type type;
    public String username;
    public String domain;
    public String host;
    public int port = 5222;
    public String password;
}
