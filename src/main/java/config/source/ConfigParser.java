/*
 * Decodes a Base64 config string into a RemoteConfigResult. It decodes the same way as the S3
 * path, but tags the result firebase and carries the secure flag given at construction. A failure
 * in Base64 decoding, decryption, unzipping or parsing yields null.
 */
package config.source;

import params.EventParams;

import com.lorvavan.chat.module.api.protocol.LBEBase64;
import com.lorvavan.chat.module.api.protocol.ProtoUtils;
import com.lorvavan.chat.protocol.nano.BackUp;

import io.reactivex.functions.Function;

import result.RemoteConfigResult;

public final class ConfigParser implements Function {

    public final FirebaseConfigSource owner;

    public final boolean secure;

    public ConfigParser(FirebaseConfigSource owner, boolean secure) {
        this.owner = owner;
        this.secure = secure;
    }

    @Override
    public final Object apply(Object value) {
        boolean secure = this.secure;
        String base64 = (String) value;
        RemoteConfigResult result = null;
        BackUp.RemoteConfig config = null;
        try {
            config = BackUp.RemoteConfig.parseFrom(ProtoUtils.decryptAndUnzip(LBEBase64.decode(base64), 8.976251685E06));
        } catch (Exception e) {
        }
        if (config != null) {
            EventParams domainsMap = new EventParams<>();
            EventParams portsMap = new EventParams<>();
            BackUp.XmppMap[] xmppDomain = config.xmppDomain;
            if (xmppDomain != null) {
                // Each entry maps its old domain to a new one; ports are kept only when positive.
                for (BackUp.XmppMap map : xmppDomain) {
                    domainsMap.put(map.oldDomain, map.newDomain);
                    int port = map.port;
                    if (port > 0) {
                        portsMap.put(map.oldDomain, port);
                    }
                }
            }
            result = new RemoteConfigResult(config.ccUrl, config.biUrl, domainsMap, portsMap, secure, "firebase");
        }
        return result;
    }
}
