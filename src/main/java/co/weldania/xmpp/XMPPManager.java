/*
 * Keeps one process-wide XMPP connection and the state built on it. login builds a TCP connection
 * from AccountDetails and wires listeners for chat messages, presence, conflict stream errors and
 * callback IQ requests. It then connects and logs in, and the connection field is set only after
 * the login succeeds; logout clears that field and the presence set. Incoming chat messages become
 * stored Message rows under a Thread kept per sender, and are posted as events, while presence
 * stanzas keep onlineJids current. UserManager turns a jid into a stored User, loading a vCard for
 * a new user while the connection is authenticated.
 */
package co.weldania.xmpp;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import co.weldania.core.dao.DaoCore;
import co.weldania.core.dao.Message;
import co.weldania.core.dao.Thread;
import co.weldania.core.dao.User;
import co.weldania.xmpp.iq.AppIQNames;
import co.weldania.xmpp.iq.AppIQProvider;
import co.weldania.xmpp.iq.CallbackIQ;
import co.weldania.xmpp.webrtc.xmpp.XMPPCallManager;

import com.lorvavan.chat.module.dialog.ConnectConflictActivity;
import com.lorvavan.chat.module.live.CallbackStanzaListener;

import config.ConfigHolder;
import core.AccountDetails;

import java.util.Date;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import org.jivesoftware.smack.AbstractXMPPConnection;
import org.jivesoftware.smack.ConnectionConfiguration;
import org.jivesoftware.smack.ConnectionListener;
import org.jivesoftware.smack.XMPPConnection;
import org.jivesoftware.smack.XMPPException;
import org.jivesoftware.smack.filter.StanzaTypeFilter;
import org.jivesoftware.smack.iqrequest.AbstractIqRequestHandler;
import org.jivesoftware.smack.iqrequest.IQRequestHandler;
import org.jivesoftware.smack.packet.IQ;
import org.jivesoftware.smack.packet.Presence;
import org.jivesoftware.smack.packet.StandardExtensionElement;
import org.jivesoftware.smack.packet.StreamError;
import org.jivesoftware.smack.packet.Stanza;
import org.jivesoftware.smack.tcp.XMPPTCPConnection;
import org.jivesoftware.smack.tcp.XMPPTCPConnectionConfiguration;
import org.jivesoftware.smackx.vcardtemp.VCardManager;
import org.jivesoftware.smackx.vcardtemp.packet.VCard;
import org.jxmpp.jid.EntityBareJid;
import org.jxmpp.jid.Jid;
import org.jxmpp.jid.impl.JidCreate;

import app.net.DataSourceHolder;
import events.MessageEvent;

/**
 * The app's single XMPP connection: logs in with the jid and token from the backend's login, sends
 * and stores chat messages, tracks presence, answers and hands on callback IQs, and reports a
 * login conflict (the same account signed in elsewhere) by opening ConnectConflictActivity.
 * Service jids (follow, pubsub, pay help...) come from main_info's ComponentInfo through
 * ConfigHolder's metadata ("xmpp_*_service" keys).
 */
public class XMPPManager {

    private static final String TAG = "XMPPManager";
    /**
     * Created eagerly when the class loads; shared() always returns this same object.
     */
    private static final XMPPManager instance = new XMPPManager();

    /**
     * UserManager reads the outer connection field, so users first looked up before login or after
     * logout are stored without vCard data.
     */
    public final UserManager userManager = new UserManager();
    /** Bare jids last seen available. */
    public final Set<String> onlineJids = ConcurrentHashMap.newKeySet();

    /**
     * Set by XMPPModule.activate to the application context and read only by ConflictListener;
     * while it is null, a conflict just drops the connection and no screen opens.
     */
    Context context;
    /**
     * Volatile because login, logout and ConflictListener write it while the send methods and
     * fetchOrCreate read it without a lock; it is null before login, after logout, after a
     * conflict, and while a new login is in progress.
     */
    private volatile XMPPTCPConnection connection;
    /**
     * Assigned at the start of login, before connecting, so it keeps the new details even when
     * that login then fails.
     */
    private AccountDetails account;

    public static XMPPManager shared() {
        return instance;
    }

    public AbstractXMPPConnection getConnection() {
        return connection;
    }

    /** The account of the last login, null before it. */
    public AccountDetails getAccount() {
        return account;
    }

    /** A service jid from the config, falling back to "&lt;service&gt;.&lt;domain&gt;". */
    public String getServiceName(String key, String prefix) {
        Bundle metadata = ConfigHolder.instance.metadata;
        String value = metadata != null ? metadata.getString(key) : null;
        // A missing or empty metadata value falls back to the prefix plus a domain, taken from the
        // live connection first and then from the last account; with prefix "pubsub" and domain
        // "example.org" the result is "pubsub.example.org", and it is null when no domain is
        // known.
        if (value == null || value.isEmpty()) {
            String domain = connection != null ? connection.getXMPPServiceDomain().toString()
                    : account != null ? account.domain : null;
            value = domain == null ? null : prefix + "." + domain;
        }
        return value;
    }

    public String getPubSubServiceName() {
        return getServiceName("xmpp_pubsub_service", "pubsub");
    }

    public String getPayHelpServiceName() {
        return getServiceName("xmpp_pay_help_service", "payhelp");
    }

    /**
     * Connects and logs in (blocking). An existing connection is closed first. Callers run this
     * off the main thread.
     */
    public synchronized void login(AccountDetails details) throws Exception {
        // Providers must be in place before the connection parses its first stanza; register does
        // nothing after its first call.
        AppIQProvider.register();
        // Closes any earlier connection and clears onlineJids, so callers see a null connection
        // until this login finishes.
        logout();
        account = details;
        // The XMPP domain falls back to the host when the account has no domain, and the host
        // falls back to that domain just below.
        String domain = details.domain != null ? details.domain : details.host;
        String resource = null;
        Bundle metadata = ConfigHolder.instance.metadata;
        if (metadata != null) {
            resource = metadata.getString("xmpp_resource");
        }
        XMPPTCPConnectionConfiguration.Builder builder = XMPPTCPConnectionConfiguration.builder()
                .setUsernameAndPassword(details.username, details.password)
                .setXmppDomain(domain)
                .setHost(details.host != null ? details.host : domain)
                .setPort(details.port)
                .setSecurityMode(ConnectionConfiguration.SecurityMode.disabled)
                .setSendPresence(true);
        // An empty "xmpp_resource" value counts as missing, so the resource is "android".
        builder.setResource(resource != null && !resource.isEmpty() ? resource : "android");
        XMPPTCPConnection conn = new XMPPTCPConnection(builder.build());
        // All listeners and handlers are added before connect so that no stanza arriving during
        // login is missed.
        conn.addConnectionListener(new ConflictListener());
        // Smack runs synchronous listeners one at a time in arrival order, so messages are stored
        // in the order they came in; presence uses the asynchronous executor instead.
        conn.addSyncStanzaListener(this::processMessage, StanzaTypeFilter.MESSAGE);
        conn.addAsyncStanzaListener(this::processPresence, StanzaTypeFilter.PRESENCE);
        // Smack gives request IQs only to IQ request handlers (not to stanza listeners), so the
        // handler passes the server's callback request on to CallbackStanzaListener and answers it.
        CallbackStanzaListener callbackListener = new CallbackStanzaListener();
        // Matches only set-type IQs whose child is a query element in the callback namespace;
        // async mode keeps the work off the thread that reads from the stream.
        conn.registerIQRequestHandler(new AbstractIqRequestHandler(AppIQNames.ELEMENT, AppIQNames.NS_CALLBACK,
                IQ.Type.set, IQRequestHandler.Mode.async) {
            @Override
            public IQ handleIQRequest(IQ iqRequest) {
                try {
                    // Only a CallbackIQ with the request action that the listener accepts reaches
                    // processStanza; every other match is just acknowledged.
                    if (iqRequest instanceof CallbackIQ && AppIQNames.REQUEST.equals(((CallbackIQ) iqRequest).getAction())
                            && callbackListener.accept(iqRequest)) {
                        callbackListener.processStanza(iqRequest);
                    }
                } catch (Exception e) {
                    Log.w(TAG, "callback request not handled", e);
                }
                // An empty result goes back for every matched request, even when it was skipped or
                // the listener threw, so the server always gets an answer.
                return IQ.createResultIQ(iqRequest);
            }
        });
        // The call manager attaches before connect so it can register its own listeners on this
        // connection in time.
        XMPPCallManager.shared().attach(conn);
        try {
            conn.connect();
            conn.login();
        } catch (Exception e) {
            conn.disconnect();
            throw e;
        }
        connection = conn;
    }

    public synchronized void logout() {
        // The field is read and cleared before disconnecting, so other threads stop reaching this
        // connection before it closes.
        XMPPTCPConnection conn = connection;
        connection = null;
        onlineJids.clear();
        if (conn != null) {
            conn.disconnect();
        }
    }

    public boolean isOnline(String jid) {
        // Compares bare jids, so "bob@host/phone" matches an entry stored as "bob@host".
        return onlineJids.contains(bare(jid));
    }

    /** Sends our own presence: available, or unavailable when going away. */
    public void sendPresence(boolean available) throws Exception {
        // Uses the current connection directly, so it must only be called after a successful
        // login.
        Presence presence = connection.getStanzaFactory().buildPresenceStanza()
                .ofType(available ? Presence.Type.available : Presence.Type.unavailable).build();
        connection.sendStanza(presence);
    }

    /**
     * Sends a chat message to a jid: body is the text, type and meta go into the &lt;meta/&gt;
     * extension. Returns the stanza id.
     */
    public String sendMessage(String to, String body, int type, Map<String, String> meta) throws Exception {
        // The type attribute goes in first; meta entries whose value is null are left out of the
        // extension.
        StandardExtensionElement.Builder ext = StandardExtensionElement.builder(AppIQNames.META, AppIQNames.NS_MESSAGE)
                .addAttribute(AppIQNames.TYPE, String.valueOf(type));
        if (meta != null) {
            for (Map.Entry<String, String> e : meta.entrySet()) {
                if (e.getValue() != null) {
                    ext.addAttribute(e.getKey(), e.getValue());
                }
            }
        }
        org.jivesoftware.smack.packet.Message message = connection.getStanzaFactory().buildMessageStanza()
                .to(JidCreate.from(to))
                .ofType(org.jivesoftware.smack.packet.Message.Type.chat)
                .setBody(body)
                .addExtension(ext.build())
                .build();
        connection.sendStanza(message);
        // The id the stanza builder assigned; processMessage on a receiving app uses the same id
        // as the stored message's entity id.
        return message.getStanzaId();
    }

    /** Stores an incoming chat message under the sender's thread and posts messageAdded. */
    void processMessage(Stanza stanza) {
        org.jivesoftware.smack.packet.Message in = (org.jivesoftware.smack.packet.Message) stanza;
        StandardExtensionElement meta = (StandardExtensionElement) in.getExtensionElement(AppIQNames.META,
                AppIQNames.NS_MESSAGE);
        // Because && binds tighter than ||, a message is dropped only when it has neither body nor
        // meta, has no sender, or arrives before the database session exists; a message with meta
        // but no body is kept.
        if (in.getBody() == null && meta == null || in.getFrom() == null || DaoCore.daoSession == null) {
            return;
        }
        // Threads are keyed by the sender's bare jid, so every resource of one contact writes into
        // the same thread.
        String from = in.getFrom().asBareJid().toString();
        try {
            User sender = userManager.fetchOrCreate(from);
            Thread thread = DaoCore.fetchEntityWithProperty(Thread.class,
                    co.weldania.core.dao.ThreadDao.Properties.EntityID, from);
            boolean created = thread == null;
            if (created) {
                thread = DaoCore.getEntityForClass(Thread.class);
                thread.setEntityID(from);
                thread.setCreatorEntityId(from);
                thread.setCreationDate(new Date());
                thread.setType(2);
                DaoCore.createEntity(thread);
            }
            Message message = new Message();
            // A random UUID replaces a missing stanza id, so the stored message always has an
            // entity id.
            message.setEntityID(in.getStanzaId() != null ? in.getStanzaId() : UUID.randomUUID().toString());
            message.setSender(sender);
            message.setDate(new cm.b_2(System.currentTimeMillis()));
            message.setTextString(in.getBody());
            message.setStatus(2);
            message.setDelivered(1);
            message.setIsRead(false);
            message.setType(0);
            if (meta != null) {
                // A "type" attribute overrides the default type 0 and "category" sets the category
                // id, both parsed as integers; a non-numeric value throws, and the catch below
                // drops the whole message.
                for (Map.Entry<String, String> e : meta.getAttributes().entrySet()) {
                    if (AppIQNames.TYPE.equals(e.getKey())) {
                        message.setType(Integer.parseInt(e.getValue()));
                    } else if ("category".equals(e.getKey())) {
                        // sent under "category" (DataSourceHolder, MessageSender), read as the category id
                        message.setCategoryID(Integer.parseInt(e.getValue()));
                    } else {
                        message.setValueForKey(e.getValue(), e.getKey());
                    }
                }
            }
            // The message is stored before it joins the thread and before events go out, so event
            // subscribers see a persisted row.
            DaoCore.createEntity(message);
            thread.addMessage(message);
            // messageAdded is posted first, then threadAdded for a thread made here or
            // threadUpdated for an existing one.
            DataSourceHolder.events().source().onNext(MessageEvent.messageAdded(thread, message));
            DataSourceHolder.events().source().onNext(created ? MessageEvent.threadAdded(thread)
                    : MessageEvent.threadUpdated(thread));
        } catch (Exception e) {
            // Any failure, whether the database, the vCard lookup or number parsing, loses only
            // this message and stays out of Smack's listener thread.
            Log.w(TAG, "incoming message not stored", e);
        }
    }

    /**
     * Only available and unavailable presences change the set, and each is keyed by bare jid, so
     * the latest of the two from any resource decides the contact's state; other presence types
     * are ignored.
     */
    void processPresence(Stanza stanza) {
        Presence presence = (Presence) stanza;
        if (presence.getFrom() == null) {
            return;
        }
        String from = presence.getFrom().asBareJid().toString();
        if (presence.getType() == Presence.Type.available) {
            onlineJids.add(from);
        } else if (presence.getType() == Presence.Type.unavailable) {
            onlineJids.remove(from);
        }
    }

    static String bare(String jid) {
        // Cuts at the first '/': "bob@host/android" gives "bob@host", and a jid with no slash
        // comes back unchanged.
        int slash = jid.indexOf('/');
        return slash < 0 ? jid : jid.substring(0, slash);
    }

    /** Opens ConnectConflictActivity when the server closes the stream with a conflict. */
    final class ConflictListener implements ConnectionListener {
        @Override
        public void connectionClosedOnError(Exception e) {
            // Only a stream error with the conflict condition is handled; any other error closes
            // the connection without action here.
            if (e instanceof XMPPException.StreamErrorException
                    && ((XMPPException.StreamErrorException) e).getStreamError().getCondition()
                    == StreamError.Condition.conflict) {
                Log.w(TAG, "connection conflict");
                // The stream is already closed, so the field is just cleared without a disconnect;
                // onlineJids is left as it was.
                connection = null;
                if (context != null) {
                    Intent intent = new Intent(context, ConnectConflictActivity.class);
                    // Android needs NEW_TASK to start an activity from a context that is not an
                    // activity, such as the application context.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                }
            }
        }

        @Override
        public void authenticated(XMPPConnection conn, boolean resumed) {
        }
    }

    /** Loads users by jid: the local store first, else the jid's vCard, stored as a new User. */
    public final class UserManager {

        /**
         * Each subscription runs fetchOrCreate on the subscribing thread, which may block on a
         * vCard load, and reports the user or the error to the observer; the disposable is empty,
         * so disposing does not stop the lookup.
         */
        public vi.w_2<User> loadUserFromJid(final im.a_2 jid) {
            return new vi.w_2<User>() {
                @Override
                protected void subscribeActual(io.reactivex.SingleObserver<? super User> observer) {
                    // onSubscribe goes first, before any onSuccess or onError call, as the
                    // SingleObserver contract requires.
                    observer.onSubscribe(io.reactivex.disposables.Disposables.empty());
                    User user;
                    try {
                        user = fetchOrCreate(jid.jid.asBareJid().toString());
                    } catch (Exception e) {
                        observer.onError(e);
                        return;
                    }
                    // onSuccess sits outside the try, so an exception thrown by the observer is
                    // not turned into an onError call.
                    observer.onSuccess(user);
                }
            };
        }

        /** The stored user for a bare jid; a new one is filled from the vCard and stored. */
        public User fetchOrCreate(String jid) throws Exception {
            User user = DaoCore.fetchEntityWithProperty(User.class, co.weldania.core.dao.UserDao.Properties.EntityID, jid);
            if (user != null) {
                return user;
            }
            user = new User();
            user.setEntityID(jid);
            // 0: gender not known
            user.setGender(0);
            XMPPTCPConnection conn = connection;
            // Without an authenticated connection the user is stored with only its jid and gender
            // 0, and later calls return that stored row without trying the vCard again.
            if (conn != null && conn.isAuthenticated()) {
                Jid parsed = JidCreate.from(jid);
                // Null for a jid with no local part, such as a bare service domain, and then no
                // vCard is requested.
                EntityBareJid entity = parsed.asEntityBareJidIfPossible();
                if (entity != null) {
                    try {
                        VCard card = VCardManager.getInstanceFor(conn).loadVCard(entity);
                        user.setName(card.getNickName());
                        user.setAvatarURL(card.getField("AVATAR_URL"));
                        user.setCountryCode(card.getField("COUNTRY"));
                        user.setDateOfBirth(card.getField("BDAY"));
                        user.setAboutMe(card.getField("ABOUT"));
                        // the album pictures: urls separated by spaces
                        String albums = card.getField("ALBUMS");
                        if (albums != null && !albums.trim().isEmpty()) {
                            // Splitting the trimmed text on runs of whitespace turns "a.jpg
                            // b.jpg" into two urls, with no empty entry at the start.
                            user.setAlbums(new java.util.ArrayList<>(java.util.Arrays.asList(albums.trim().split("\\s+"))));
                        }
                        String gender = card.getField("GENDER");
                        // A non-numeric GENDER throws NumberFormatException, which the catch below
                        // does not handle, so the call fails and the user is not stored.
                        user.setGender(gender == null ? 0 : Integer.parseInt(gender));
                    } catch (XMPPException.XMPPErrorException e) {
                        // no vCard stored for this jid: the user keeps only its jid
                    }
                }
            }
            // The user is stored even when no vCard was found, so a jid is looked up on the server
            // at most once.
            DaoCore.createEntity(user);
            return user;
        }
    }
}
