// Part of the local replacement XMPP server (stands in for the product's ejabberd): the account
// store it asks for passwords. The replacement backend implements it (accounts get a jid and a
// token at login; the token is the XMPP password).
package xmpp;

public interface XmppAccounts {

    /** The password (login token) of the account whose jid local part is username, or null. */
    String passwordFor(String username);
}
