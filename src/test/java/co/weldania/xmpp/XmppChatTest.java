/*
 * Each test starts an in-process backend and XMPP server, points the app's remote config at them,
 * and drives the app's own login, messaging and API calls against them. Results arrive through
 * callbacks posted to the main looper, so the test waits by polling an AtomicReference while
 * idling that looper. The setup order matters: the backend comes first because the XMPP server is
 * built on its state, so accounts and tokens the backend issues are the ones XMPP accepts.
 */
package co.weldania.xmpp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.lorvavan.chat.module.api.ApiCallback;
import com.lorvavan.chat.module.api.ApiHelper;
import com.lorvavan.chat.module.api.ApiProvider;
import com.lorvavan.chat.protocol.nano.VCProto;

import java.util.Collections;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import org.jivesoftware.smack.ConnectionConfiguration;
import org.jivesoftware.smack.filter.StanzaTypeFilter;
import org.jivesoftware.smack.packet.Message;
import org.jivesoftware.smack.tcp.XMPPTCPConnection;
import org.jivesoftware.smack.tcp.XMPPTCPConnectionConfiguration;
import java.io.File;
import com.lorvavan.chat.utility.DiskCache;
import com.lorvavan.chat.module.api.CCRepository;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.config2.RemoteConfigManager;
import app.net.DataSourceHolder;
import backend.BackendServer;
import backend.BackendState;
import co.weldania.core.dao.DaoCore;
import co.weldania.core.dao.MessageDao;
import co.weldania.core.dao.Thread;
import core.FollowListResult;
import prefs.PreferenceManager;
import session.SessionManager;
import signin.LoginInfo;
import xmpp.LocalXmppServer;

/**
 * The app logs in to the running XMPP server with the backend's jid and token, a message
 * it sends reaches a second account and is stored in its conversation, and its IQs get the
 * server's answers; a refused XMPP login reaches the callback.
 */
@RunWith(RobolectricTestRunner.class)
public class XmppChatTest {

    private BackendServer backend;
    private LocalXmppServer xmpp;
    private int port;

    @Before
    public void start() throws Exception {
        // Port 0 lets the server choose any free port, so runs do not clash.
        backend = BackendServer.start(0);
        xmpp = new LocalXmppServer("localhost", backend.state);
        port = xmpp.start(0);
        // The stored config names the loopback host and the XMPP port this run's server just took.
        PreferenceManager.getInstance().putString("api_remote_config", backend.configJson("127.0.0.1", port));
        RemoteConfigManager.getInstance().loadConfig();
        // Deleting the cached API list makes the app fetch it again from this run's backend rather
        // than reuse an earlier one.
        new File(DiskCache.getInstance().cacheDir, DiskCache.hashKey(CCRepository.getCCApiCacheKey())).delete();
    }

    @After
    public void stop() throws Exception {
        // The app's XMPP session is ended first, while the server is still up.
        XMPPManager.shared().logout();
        xmpp.stop();
        backend.stop();
    }

    /**
     * Waits at most 20 seconds, idling the main looper each round so posted callbacks can run. On
     * timeout it returns null, which the callers' assertions then reject.
     */
    static Object await(AtomicReference<Object> ref) throws InterruptedException {
        long end = System.currentTimeMillis() + 20000;
        while (ref.get() == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            java.lang.Thread.sleep(20);
        }
        return ref.get();
    }

    static <T> ApiCallback<T> into(AtomicReference<Object> ref) {
        return new ApiCallback<T>() {
            @Override
            public void onSuccess(T t) {
                // A null success value is stored as "ok", because await waits for a non-null value
                // and could not otherwise tell a finished call from a pending one.
                ref.set(t == null ? "ok" : t);
            }

            @Override
            public void onFail(String msg) {
                // The "fail: " prefix keeps failure text apart from any success value.
                ref.set("fail: " + msg);
            }
        };
    }

    /** The backend's login, as the app signs in. */
    private VCProto.UserInfo backendLogin() throws Exception {
        AtomicReference<Object> result = new AtomicReference<>();
        ApiProvider.requestLogin(null, new LoginInfo(), into(result));
        // A failed login stores a string here, so this cast throws and the test fails at this
        // point.
        VCProto.UserInfo user = ((VCProto.LoginResponse) await(result)).userInfo;
        SessionManager.getInstance().saveUserInfo(user);
        return user;
    }

    @Test
    public void loginSendMessageAndIq() throws Exception {
        VCProto.UserInfo me = backendLogin();
        AtomicReference<Object> login = new AtomicReference<>();
        // The backend's jid and vcToken are the XMPP login credentials.
        ApiHelper.loginXMPP(null, me.jid, me.vcToken, into(login));
        assertEquals("ok", await(login));

        // The peer is created straight in the backend state and logs in through a plain Smack
        // connection, so the test sees exactly what the server delivers to it.
        BackendState.Account peer = backend.state.newAccount(BackendState.ROLE_USER);
        XMPPTCPConnection other = new XMPPTCPConnection(XMPPTCPConnectionConfiguration.builder()
                .setUsernameAndPassword(peer.id, peer.vcToken).setXmppDomain("localhost").setHost("127.0.0.1")
                .setPort(port).setResource("peer")
                .setSecurityMode(ConnectionConfiguration.SecurityMode.disabled).build());
        BlockingQueue<Message> received = new ArrayBlockingQueue<>(4);
        // The listener is added before connecting, so no message can arrive unseen.
        other.addAsyncStanzaListener(s -> received.add((Message) s), StanzaTypeFilter.MESSAGE);
        other.connect().login();
        try {
            Thread thread = DataSourceHolder.getThreadManager()
                    .createThread("", Collections.singletonList(DataSourceHolder.getUserService().loadUserFromJid(peer.jid)))
                    .blockingFirst();
            co.weldania.core.dao.Message sent = DataSourceHolder.getMessageService()
                    .createMessageWithText("hello", true, thread).blockingFirst();

            // poll gives null after 10 seconds; getBody on that null then fails the test.
            Message got = received.poll(10, TimeUnit.SECONDS);
            assertEquals("hello", got.getBody());
            // Only a prefix check is made, because the full sender address also carries a
            // resource.
            assertTrue(got.getFrom().toString().startsWith(me.jid));
            co.weldania.core.dao.Message stored = DaoCore.fetchEntityWithProperty(co.weldania.core.dao.Message.class,
                    MessageDao.Properties.EntityID, sent.getEntityID());
            assertEquals(thread.getId(), stored.getThreadId());
            assertEquals(Integer.valueOf(2), stored.getStatus());

            // Each test gets a fresh backend, so after this one follow the list holds exactly the
            // peer: total 1.
            DataSourceHolder.getApiService().followSomeone(peer.jid).blockingAwait(10, TimeUnit.SECONDS);
            FollowListResult following = DataSourceHolder.getApiService().getFollowingList(0, 10).blockingFirst();
            assertEquals(1, following.total);
            assertEquals(peer.jid, following.items.get(0).jid);
        } finally {
            // The peer's connection is closed even when an assertion fails.
            other.disconnect();
        }
    }

    @Test
    public void wrongTokenFailsTheXmppLogin() throws Exception {
        VCProto.UserInfo me = backendLogin();
        AtomicReference<Object> login = new AtomicReference<>();
        ApiHelper.loginXMPP(null, me.jid, "not-the-token", into(login));
        assertTrue(String.valueOf(await(login)).startsWith("fail: "));
        // A refused login leaves the manager with no connection.
        assertNull(XMPPManager.shared().getConnection());
    }
}
