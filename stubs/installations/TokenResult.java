package installations;

/** Stands in for Firebase Installations' InstallationTokenResult under the name TokenResult. */
public class TokenResult {

    private final String token;

    public TokenResult(String token) {
        this.token = token;
    }

    public String getToken() {
        return token;
    }
}
