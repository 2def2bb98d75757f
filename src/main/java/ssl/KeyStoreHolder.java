package ssl;

import android.content.Context;

import java.io.InputStream;
import java.security.KeyStore;
import java.security.cert.Certificate;
import java.security.cert.CertificateFactory;

/**
 * The certificates HTTPS uploads trust: the app's server certificate (asset cert.x509.pem) in a
 * key store of its own. keyStore stays null when the asset can't be read.
 */
public class KeyStoreHolder {

    public static KeyStoreHolder instance;

    public final KeyStore keyStore;

    public KeyStoreHolder(Context context) {
        KeyStore store = null;
        try (InputStream in = context.getAssets().open("cert.x509.pem")) {
            Certificate certificate = CertificateFactory.getInstance("X.509").generateCertificate(in);
            store = KeyStore.getInstance(KeyStore.getDefaultType());
            store.load(null, null);
            store.setCertificateEntry("server", certificate);
        } catch (Exception e) {
            e.printStackTrace();
            store = null;
        }
        keyStore = store;
    }
}
