package result;

import java.util.Map;

/**
 * The config the app starts from: the control centre url (host), the report/BI url (serverUrl),
 * the XMPP domain to host and port maps, whether it is a built-in/cached value, and the source
 * that produced it ("firebase", "S3", "default"). Stored as JSON in the pref api_remote_config.
 */
public class RemoteConfigResult {

    public String host;
    public String serverUrl;
    public Map<String, String> xmppServerMap;
    public Map<String, Integer> xmppPortMap;
    public boolean isCache;
    public String source;

    public RemoteConfigResult(String host, String serverUrl, Map<String, String> xmppServerMap,
                              Map<String, Integer> xmppPortMap, boolean isCache, String source) {
        this.host = host;
        this.serverUrl = serverUrl;
        this.xmppServerMap = xmppServerMap;
        this.xmppPortMap = xmppPortMap;
        this.isCache = isCache;
        this.source = source;
    }
}
