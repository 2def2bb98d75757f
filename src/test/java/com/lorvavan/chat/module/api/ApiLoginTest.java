/*
 * Checks how the app fetches its signed API list from a fresh backend and logs in through it. Each
 * test starts its own backend on a free port and points the app's config at it. Results are
 * awaited by idling the main looper until the callback fills an AtomicReference.
 */
package com.lorvavan.chat.module.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.os.Looper;

import com.lorvavan.chat.protocol.nano.VCProto;
import com.lorvavan.chat.utility.DiskCache;

import java.io.File;
import java.nio.file.Files;
import java.security.KeyPairGenerator;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.config2.RemoteConfigManager;
import backend.BackendServer;
import prefs.PreferenceManager;
import signin.LoginInfo;

import static org.robolectric.Shadows.shadowOf;

/**
 * The app gets its API list from the running backend (signed with the key whose
 * certificate is the app's asset) and logs in; a list signed with another key and a non-1 status
 * are refused.
 */
@RunWith(RobolectricTestRunner.class)
public class ApiLoginTest {

    private BackendServer backend;

    /** Points the app's own setting (api_remote_config) at the server and drops the cached list. */
    private void useBackend(BackendServer server) {
        backend = server;
        // Port 5222 is a fixed value, since these tests start no XMPP server and only use the API
        // list.
        PreferenceManager.getInstance().putString("api_remote_config", server.configJson("127.0.0.1", 5222));
        RemoteConfigManager.getInstance().loadConfig();
        // Removes the cached API list so the next lookup fetches it from this server.
        new File(DiskCache.getInstance().cacheDir, DiskCache.hashKey(CCRepository.getCCApiCacheKey())).delete();
    }

    @After
    public void stop() {
        // backend stays null when no test got as far as useBackend.
        if (backend != null) backend.stop();
    }

    /**
     * Returns null if nothing arrives within 20 seconds.
     */
    static <T> T await(AtomicReference<T> ref) throws InterruptedException {
        long end = System.currentTimeMillis() + 20000;
        while (ref.get() == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        return ref.get();
    }

    static <T> ApiCallback<T> into(AtomicReference<Object> ref) {
        return new ApiCallback<T>() {
            @Override
            public void onSuccess(T t) {
                // The value is stored as it comes. A null success would look like a call still
                // pending.
                ref.set(t);
            }

            @Override
            public void onFail(String msg) {
                ref.set("fail: " + msg);
            }
        };
    }

    @Test
    public void loginGetsAnAccountFromTheServer() throws Exception {
        useBackend(BackendServer.start(0));
        // A named API resolves to the server's base URL plus its path.
        assertEquals(backend.baseUrl() + "/api/login", ApiClient.getApiUrlByName("login").blockingFirst());

        AtomicReference<Object> result = new AtomicReference<>();
        ApiProvider.requestLogin(null, new LoginInfo("fb-42", "token", 1, "", ""), into(result));
        Object answer = await(result);
        // The answer's text is the assertion message, so a "fail: ..." result shows its reason.
        assertTrue(String.valueOf(answer), answer instanceof VCProto.LoginResponse);
        VCProto.UserInfo user = ((VCProto.LoginResponse) answer).userInfo;
        assertEquals("fb-42", backend.state.account(user.jid).openId);
        assertEquals(backend.state.account(user.jid).vcToken, user.vcToken);
        assertTrue(user.jid.endsWith("@localhost"));
    }

    @Test
    public void listSignedWithAnotherKeyIsRefused() throws Exception {
        // A fresh RSA key, unrelated to the certificate in the app's assets.
        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
        generator.initialize(2048);
        File key = File.createTempFile("other-key", ".pk8");
        // getEncoded on an RSA private key gives PKCS#8 bytes, the form a .pk8 file holds.
        Files.write(key.toPath(), generator.generateKeyPair().getPrivate().getEncoded());
        useBackend(BackendServer.start(0, "localhost", key.getPath()));

        // materialize turns the error into a notification, so blockingFirst returns it instead of
        // throwing.
        Throwable error = ApiClient.getApiUrlByName("login").materialize().blockingFirst().getError();
        assertNotNull(error);
        assertTrue(error.getMessage(), error.getMessage().contains("verify server data failed"));
    }

    @Test
    public void statusOtherThanOneGoesToOnFail() throws Exception {
        useBackend(BackendServer.start(0));
        AtomicReference<Object> result = new AtomicReference<>();
        ApiProvider.requestUserPwdLogin(null, "nobody", "wrong", into(result));
        // Unknown credentials get status -1, and the app passes "status: -1" to onFail.
        assertEquals("fail: status: -1", await(result));
    }
}
