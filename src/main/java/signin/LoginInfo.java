package signin;

/**
 * What one login request sends: the third-party id and token of the channel (empty for a
 * visitor), the channel, and the jid and vcToken of an earlier visitor session to sign in again.
 */
public class LoginInfo {

    public String openId = "";
    public String loginToken = "";
    public int loginChannel;
    public String jid = "";
    public String vcToken = "";
    public String migrateCode = "";

    /** A visitor login without an earlier session. */
    public LoginInfo() {
    }

    public LoginInfo(String openId, String loginToken, int loginChannel, String jid, String vcToken) {
        this.openId = openId;
        this.loginToken = loginToken;
        this.loginChannel = loginChannel;
        this.jid = jid;
        this.vcToken = vcToken;
    }
}
