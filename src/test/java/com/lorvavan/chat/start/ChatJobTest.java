/*
 * Robolectric tests that drive the app's Messages tab and chat screens against backend and XMPP
 * servers that are started once for the class, with extra accounts signed in over raw Smack
 * connections to play the other side. Each test makes fresh accounts in the backend's state, signs
 * the app in as a visitor or by id and password, and waits for the conversation list to show the
 * peers' messages. From there it opens a chat and sends or receives texts, media, gifts and
 * invites. It then checks what arrives in the peer's inbox queue, what the backend's account
 * objects hold and what the chat rows show. Most waits poll the main looper against a 30-second
 * deadline and then assert, so a timeout shows up as a failed assertion. After each test the main
 * looper is drained, every peer is disconnected and the app session is logged out, in that order.
 */
package com.lorvavan.chat.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvavan.chat.module.camera.CameraActivity;
import com.lorvavan.chat.module.chat.MessageChatActivity;
import com.lorvavan.chat.module.chat.content.AbsMessageFragment;
import com.lorvavan.chat.module.home.CallHistoryRecorder;
import com.lorvavan.chat.module.home.HomeActivity;
import com.lorvavan.chat.module.home.HomeViewPager;
import com.lorvavan.chat.module.login.LoginActivity;
import com.lorvavan.chat.module.messages.MessagesFragment;
import com.lorvavan.chat.module.messages.videohistory.VideoHistoryActivity;
import com.mumu.videochat.R;

import org.jivesoftware.smack.ConnectionConfiguration;
import org.jivesoftware.smack.filter.StanzaTypeFilter;
import org.jivesoftware.smack.packet.Message;
import org.jivesoftware.smack.packet.StandardExtensionElement;
import org.jivesoftware.smack.tcp.XMPPTCPConnection;
import org.jivesoftware.smack.tcp.XMPPTCPConnectionConfiguration;
import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.jxmpp.jid.impl.JidCreate;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.TimeUnit;

import app.chat.ChatMessageFragment;
import app.chat.UnlockMessageDialog;
import app.chat.protocol.MessageType;
import app.chat.thread.ChatThread;
import app.databinding.PhoneInputBinding;
import backend.BackendState;
import chat.conversation.ConversationFragment;
import co.weldania.core.dao.DaoCore;
import co.weldania.xmpp.iq.AppIQNames;
import session.SessionManager;
import thread.VideoHistoryThread;
import video.history.HistoryItem;
import video.history.VideoHistoryFragment;

/**
 * Jobs 15-17, 20, 21 and 47: the Messages tab, the chat and what is sent in it, against the running
 * backend and XMPP server (second accounts play the other side).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartTestApp.class)
public class ChatJobTest {

    /**
     * Every Smack connection opened by peer() in the current test; signOut disconnects them. JUnit
     * makes a new instance for each test method, so the list starts empty each time and
     * peers.get(0) is the first account this test connected.
     */
    private final List<XMPPTCPConnection> peers = new ArrayList<>();

    /**
     * Runs once for the whole class, before any test, so every test shares the same backend and
     * XMPP servers and their state.
     */
    @BeforeClass
    public static void servers() throws Exception {
        Servers.start();
    }

    /**
     * Order matters: the looper's queued work runs, then the peers go offline, then the app
     * session is logged out.
     */
    @After
    public void signOut() {
        // the main looper's queued work runs first: dropped, it would leave the app's event
        // streams waiting on it in the next test
        Screens.idle(200);
        // The peers are closed before logout, so none of them sends into a session that is being
        // torn down.
        for (XMPPTCPConnection c : peers) {
            c.disconnect();
        }
        SessionManager.getInstance().logout();
    }

    /** A second account on the XMPP server, signed in with its token. */
    private XMPPTCPConnection peer(BackendState.Account account) throws Exception {
        XMPPTCPConnection c = new XMPPTCPConnection(XMPPTCPConnectionConfiguration.builder()
                .setUsernameAndPassword(account.jid.substring(0, account.jid.indexOf('@')), account.vcToken).setXmppDomain("localhost")
                .setHost("127.0.0.1").setPort(Servers.xmpp.port()).setResource("peer")
                .setSecurityMode(ConnectionConfiguration.SecurityMode.disabled).build());
        // connect() must come before login(); an auth failure throws here and the connection is
        // never added to peers.
        c.connect().login();
        // Only connections that logged in are recorded, so signOut disconnects just those.
        peers.add(c);
        return c;
    }

    /**
     * Sends a plain chat-type body to the app's own jid. SessionManager must already hold a
     * signed-in jid, so callers log the app in first.
     */
    private static void say(XMPPTCPConnection from, String text) throws Exception {
        Message m = new Message(JidCreate.from(SessionManager.getCurrentJid()), Message.Type.chat);
        m.setBody(text);
        from.sendStanza(m);
    }

    /** A message of the app's own type with its metadata, as the app sends one. */
    static void sayMedia(XMPPTCPConnection from, int type, String... meta) throws Exception {
        // Builds the app's metadata element with the numeric type as a string attribute. For
        // example, type 2 with "need_pay","true","price","30" yields type="2" need_pay="true"
        // price="30".
        StandardExtensionElement.Builder ext = StandardExtensionElement.builder(AppIQNames.META, AppIQNames.NS_MESSAGE)
                .addAttribute(AppIQNames.TYPE, String.valueOf(type));
        // The varargs are read as key/value pairs. An odd count makes meta[i + 1] run past the end
        // and throw, so callers always pass pairs.
        for (int i = 0; i < meta.length; i += 2) {
            ext.addAttribute(meta[i], meta[i + 1]);
        }
        Message m = new Message(JidCreate.from(SessionManager.getCurrentJid()), Message.Type.chat);
        m.addExtension(ext.build());
        from.sendStanza(m);
    }

    /** Home, signed in with the account's id and password. */
    /** The messages the other account receives from here on. */
    private static BlockingQueue<Message> inbox(XMPPTCPConnection other) {
        // Holds at most eight messages; add() throws IllegalStateException on the listener's
        // thread once eight sit unpolled, so tests poll each message they expect.
        BlockingQueue<Message> received = new ArrayBlockingQueue<>(8);
        // Only stanzas that arrive after the listener is registered are captured, so the inbox
        // must be made before the app sends anything.
        other.addAsyncStanzaListener(st -> received.add((Message) st), StanzaTypeFilter.MESSAGE);
        return received;
    }

    /**
     * Signs in through the account button's dialog: the id goes in the phone field, the password
     * in the code field, and the send-code text submits them.
     */
    private static HomeActivity accountHome(BackendState.Account account) {
        LoginActivity login = LoginJobTest.loginScreen();
        login.binding.accountButton.performClick();
        PhoneInputBinding b = DataBindingUtil.getBinding(Screens.dialog(login, "AccountLoginDialog").getView());
        b.phoneInput.setText(account.id);
        b.codeInput.setText(account.password);
        b.sendCodeText.performClick();
        // Waits up to 15 seconds for the next started activity; the cast fails if the login leads
        // anywhere other than Home.
        return (HomeActivity) Screens.next(login, 15000);
    }

    private static ConversationFragment conversations(HomeActivity home) {
        // Selecting the page alone does not build the fragment; the 100 ms idle lets the pager
        // attach it before getCurrentFragment is read.
        home.binding.viewPager.selectPage(HomeViewPager.INDEX_MESSAGE);
        Screens.idle(100);
        return ((MessagesFragment) home.binding.viewPager.getCurrentFragment()).conversationFragment;
    }

    /** The conversation rows of the list once it holds one with each of the jids. */
    private static List<ChatThread> threads(ConversationFragment list, String... jids) {
        // Polls for up to 30 seconds. On timeout the partial rows are returned anyway, and row()
        // then fails with a named AssertionError.
        long end = System.currentTimeMillis() + 30000;
        List<ChatThread> rows = new ArrayList<>();
        while (System.currentTimeMillis() < end) {
            // Rows are rebuilt from scratch on each pass, so the result reflects only the
            // adapter's latest items.
            rows.clear();
            List<String> shown = new ArrayList<>();
            for (Object item : list.getAdapter().getItems()) {
                // Only ChatThread items that have a jid count; any other row type in the adapter
                // is skipped.
                if (item instanceof ChatThread && ((ChatThread) item).jid != null) {
                    rows.add((ChatThread) item);
                    shown.add(((ChatThread) item).jid);
                }
            }
            // With no jids given, containsAll is true at once and the first snapshot is returned.
            if (shown.containsAll(java.util.Arrays.asList(jids))) {
                break;
            }
            Screens.idle(100);
        }
        return rows;
    }

    /**
     * Linear search by jid; the first matching row wins if the list ever holds duplicates.
     */
    private static ChatThread row(List<ChatThread> rows, String jid) {
        for (ChatThread row : rows) {
            if (jid.equals(row.jid)) {
                return row;
            }
        }
        throw new AssertionError("no conversation with " + jid);
    }

    /**
     * Each call creates a new account in the backend's state, so tests never share accounts or
     * balances.
     */
    private static BackendState.Account account(int role) {
        return Servers.backend.state.newAccount(role);
    }

    /** Messages from two accounts make two conversations, the newest first, with unread counts. */
    @Test
    public void conversationsListTheReceivedMessages() throws Exception {
        // A visitor login, so the app's own account is not one of the accounts made below.
        HomeActivity home = LoginJobTest.visitorLogin(LoginJobTest.loginScreen());
        BackendState.Account first = account(BackendState.ROLE_ANCHOR);
        BackendState.Account second = account(BackendState.ROLE_ANCHOR);
        ConversationFragment list = conversations(home);
        say(peer(first), "hi");
        // peers.get(0) is the connection just opened for first, so first's conversation ends with
        // two messages.
        say(peers.get(0), "are you there");
        // Waits for first's conversation before second says anything, which makes second's message
        // strictly newer.
        threads(list, first.jid);
        say(peer(second), "hello");
        List<ChatThread> rows = threads(list, first.jid, second.jid);
        // The newer conversation sorts above the older: second's index must be lower than first's.
        assertTrue(rows.indexOf(row(rows, second.jid)) < rows.indexOf(row(rows, first.jid)));
        // Unread counts follow the message counts: one from second, two from first.
        assertEquals(1, row(rows, second.jid).unreadCount);
        assertEquals(2, row(rows, first.jid).unreadCount);
        // Each row's last message text must show: "hello" for second and "are you there" for
        // first, not "hi".
        List<String> shown = Screens.texts(list.recyclerView);
        assertTrue(shown.toString(), shown.contains("hello") && shown.contains("are you there"));
    }

    /** Opens the conversation with jid as its row's tap does. */
    /** The chat with the anchor who said "hi", opened from its row beside a second conversation. */
    private MessageChatActivity chatBesideAnother(HomeActivity home, BackendState.Account anchor,
                                                  XMPPTCPConnection other) throws Exception {
        // The anchor's message is sent before the second account is made, so the anchor's
        // conversation is the older of the two.
        ConversationFragment list = conversations(home);
        say(other, "hi");
        BackendState.Account another = account(BackendState.ROLE_ANCHOR);
        say(peer(another), "hello");
        // Both conversations must be listed before the anchor's row is tapped.
        threads(list, anchor.jid, another.jid);
        return openChat(home, list, anchor.jid);
    }

    private static MessageChatActivity openChat(HomeActivity home, ConversationFragment list, String jid) {
        // threads() with the single jid waits for that row; passing it to update() does what the
        // row's tap does.
        list.update(row(threads(list, jid), jid));
        return (MessageChatActivity) Screens.next(home, 10000);
    }

    private static long storedMessages() {
        // The row count of the local message table; tests compare it before and after a send.
        return DaoCore.daoSession.getMessageDao().count();
    }

    /** A text typed in the chat reaches the other account and is stored; blank text is not sent. */
    @Test
    public void textReachesTheOtherAccount() throws Exception {
        HomeActivity home = LoginJobTest.visitorLogin(LoginJobTest.loginScreen());
        BackendState.Account anchor = account(BackendState.ROLE_ANCHOR);
        XMPPTCPConnection other = peer(anchor);
        BlockingQueue<Message> received = inbox(other);
        MessageChatActivity chat = chatBesideAnother(home, anchor, other);
        EditText input = chat.findViewById(R.id.edit_text);

        // Baseline for the blank-text case: whitespace-only input must leave this count unchanged.
        long before = storedMessages();
        input.setText("   ");
        Screens.click(chat.getWindow().getDecorView(), R.id.send);
        Screens.idle(300);
        // 300 ms of idling gave any send time to store, so an equal count means nothing was
        // stored.
        assertEquals(before, storedMessages());

        input.setText("how are you");
        Screens.click(chat.getWindow().getDecorView(), R.id.send);
        // poll returns null after 10 seconds, which assertNotNull turns into a failure instead of
        // an exception later on.
        Message got = received.poll(10, TimeUnit.SECONDS);
        assertNotNull(got);
        assertEquals("how are you", got.getBody());
        Screens.idle(300);
        assertEquals(before + 1, storedMessages());
        // A successful send clears the input field.
        assertEquals("", input.getText().toString());
        // Scans every stored message for the text; exactly one stored copy must exist, with status
        // 2.
        int sent = 0;
        for (co.weldania.core.dao.Message stored : DaoCore.daoSession.getMessageDao().loadAll()) {
            if ("how are you".equals(stored.valueForKey("text"))) {
                assertEquals(Integer.valueOf(2), stored.getStatus());
                sent++;
            }
        }
        assertEquals(1, sent);
        assertTrue(Screens.texts(chat.getWindow().getDecorView()).contains("how are you"));

        // contact info is what the sensitive-word check finds without word lists: it goes along
        input.setText("call me at 555 123 4567");
        Screens.click(chat.getWindow().getDecorView(), R.id.send);
        got = received.poll(10, TimeUnit.SECONDS);
        // A body with a phone-like number is still delivered, but its metadata carries a
        // sensitive_info attribute listing the detected types as JSON.
        StandardExtensionElement meta = got.getExtension(AppIQNames.META, AppIQNames.NS_MESSAGE);
        assertEquals("{\"types\":[1]}", meta.getAttributeValue("sensitive_info"));
    }

    /**
     * Paid: each text to an anchor takes the anchor's message price from the user's coins in
     * the app and on the server, where the anchor gains it; a failed one gives it back; a VIP's
     * text costs nothing.
     */
    @Test
    public void paidTextsAreBilledOnTheServer() throws Exception {
        BackendState.Account anchor = account(BackendState.ROLE_ANCHOR);
        // Worked example: a price of 5 and a balance of 30 leave 20 after two texts, and the
        // anchor, starting from 0, gains 10.
        anchor.msgChatPrice = 5;
        XMPPTCPConnection other = peer(anchor);
        BlockingQueue<Message> received = inbox(other);
        BackendState.Account me = account(BackendState.ROLE_USER);
        // Only a paid user with coins is billed per text.
        me.paid = true;
        me.coins = 30;
        ChatMessageFragment fragment = pricedChat(me, anchor, other);
        sendText(fragment, received, "hi");
        sendText(fragment, received, "and you");
        // The app's balance and the backend's balance must both show the two charges.
        assertEquals(20, session.AccountManager.getCoins());
        assertEquals(20, me.coins);
        assertEquals(10, anchor.coins);
        // a text whose sending fails once it is listed (the connection drops mid-send) gets its whole price back
        app.chat.protocol.ChatMessage sent = fragment.adapter.getItem(fragment.adapter.getDataCount() - 1);
        assertEquals(app.chat.protocol.MessageType.SentText, sent.type);
        // A new observer replays the send: onNext registers the message, then onError makes it
        // fail, which must give the 5 coins back in the app.
        com.lorvavan.chat.module.chat.content.AbsMessageFragment.SendObserver send = fragment.new SendObserver();
        send.onNext(sent);
        send.onError(new java.io.IOException("connection lost"));
        // 20 + 5 = 25 in the app; the backend balance is not checked here.
        assertEquals(25, session.AccountManager.getCoins());

        me.vip = true;
        // The account's VIP flag is set in the backend state, and the app learns of it only
        // through this account-info request.
        SessionManager.getInstance().requestAccountInfo(null);
        long end = System.currentTimeMillis() + 30000;
        // Waits up to 30 seconds for the app to see the VIP status, so the next text is sent as a
        // VIP.
        while (!session.AccountManager.isVip() && System.currentTimeMillis() < end) {
            Screens.idle(100);
        }
        sendText(fragment, received, "still here");
        // After the refresh and the VIP text, the app shows 20 like the backend, and the anchor
        // stays at 10, so the VIP text took nothing.
        assertEquals(20, session.AccountManager.getCoins());
        assertEquals(20, me.coins);
        assertEquals(10, anchor.coins);
    }

    /** Types the text, taps send and waits until the other account has it. */
    private static void sendText(ChatMessageFragment fragment, BlockingQueue<Message> received, String text) throws Exception {
        ((EditText) fragment.getActivity().findViewById(R.id.edit_text)).setText(text);
        // A tap on the window's send view does what the user's tap does; the peer must receive
        // exactly this text within 10 seconds, or the poll's null makes getBody throw.
        Screens.click(fragment.getActivity().getWindow().getDecorView(), R.id.send);
        assertEquals(text, received.poll(10, TimeUnit.SECONDS).getBody());
        // Gives billing and storage time to finish before the caller reads balances.
        Screens.idle(300);
    }

    /** The chat with the anchor once the anchor's message price has reached it. */
    private ChatMessageFragment pricedChat(BackendState.Account me, BackendState.Account anchor, XMPPTCPConnection other)
            throws Exception {
        // The price reaches the chat asynchronously; until then unitPrice may still hold a
        // different value.
        ChatMessageFragment fragment = chatAs(me, anchor, other);
        long end = System.currentTimeMillis() + 30000;
        // Waits up to 30 seconds for the fragment's message price to equal the anchor's, so
        // charges in the test use it. On timeout it falls through and later balance checks fail.
        while (fragment.unitPrice.msgChatPrice != anchor.msgChatPrice && System.currentTimeMillis() < end) {
            Screens.idle(100);
        }
        return fragment;
    }

    /** A recorded call puts the history row above the conversations; its tap lists the calls. */
    @Test
    public void videoHistoryOpensFromTheConversations() throws Exception {
        HomeActivity home = LoginJobTest.visitorLogin(LoginJobTest.loginScreen());
        BackendState.Account first = account(BackendState.ROLE_ANCHOR);
        BackendState.Account second = account(BackendState.ROLE_ANCHOR);
        ConversationFragment list = conversations(home);
        say(peer(first), "hi");
        say(peer(second), "hello");
        threads(list, first.jid, second.jid);
        // Records a call with each anchor, which is what makes the video-history row appear in the
        // conversation list.
        CallHistoryRecorder.createCallMessage(1, 0, first.jid, "");
        CallHistoryRecorder.createCallMessage(1, 0, second.jid, "");
        long end = System.currentTimeMillis() + 30000;
        // Waits for that row to take the top position in the list.
        while (!(list.getAdapter().getItems().get(0) instanceof VideoHistoryThread) && System.currentTimeMillis() < end) {
            Screens.idle(100);
        }
        assertTrue(list.getAdapter().getItems().get(0) instanceof VideoHistoryThread);
        // Robolectric does not lay out the list by itself; measuring and laying it out at
        // 1080x1920 creates the child views that can be clicked.
        list.recyclerView.measure(1080, 1920);
        list.recyclerView.layout(0, 0, 1080, 1920);
        // Child 0 is the video-history row at adapter position 0.
        list.recyclerView.getChildAt(0).performClick();
        Activity history = Screens.next(home, 10000);
        assertEquals(VideoHistoryActivity.class, history.getClass());
        Screens.idle(500);
        VideoHistoryFragment fragment = (VideoHistoryFragment) ((VideoHistoryActivity) history)
                .getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        List<String> jids = new ArrayList<>();
        for (Object item : fragment.adapter.items) {
            jids.add(((HistoryItem) item).videoInfo.getJId());
        }
        // Both recorded calls must be among the first two history items, in either order.
        assertTrue(jids.toString(), jids.subList(0, 2).containsAll(java.util.Arrays.asList(first.jid, second.jid)));
    }

    /** A paid picture from an anchor opens the unlock dialog; unlocking pays its price in coins. */
    @Test
    public void paidPictureIsUnlockedWithCoins() throws Exception {
        BackendState.Account me = account(BackendState.ROLE_USER);
        // Worked example: 100 coins, less the picture's price of 30, leaves 70.
        me.coins = 100;
        HomeActivity home = accountHome(me);
        BackendState.Account anchor = account(BackendState.ROLE_ANCHOR);
        XMPPTCPConnection other = peer(anchor);
        ConversationFragment list = conversations(home);
        say(other, "a photo for you");
        // A paid picture: type 2 with need_pay, a price of 30 and an image URL on the backend.
        sayMedia(other, 2, "need_pay", "true", "price", "30", "path_url", Servers.backend.baseUrl() + "/p.jpg");
        BackendState.Account another = account(BackendState.ROLE_ANCHOR);
        // A second conversation is made so the list holds two rows before the anchor's row is
        // opened.
        say(peer(another), "hello");
        threads(list, anchor.jid, another.jid);
        MessageChatActivity chat = openChat(home, list, anchor.jid);
        ChatMessageFragment fragment = (ChatMessageFragment) chat.messageFragment;
        Screens.idle(500);
        RecyclerView rows = fragment.recyclerView;
        rows.measure(1080, 1920);
        rows.layout(0, 0, 1080, 1920);
        int at = -1;
        // Keeps the index of the last PictureMessage, which is the paid picture just sent.
        for (int i = 0; i < fragment.adapter.items.size(); i++) {
            if (fragment.adapter.items.get(i) instanceof chatmodel.PictureMessage) {
                at = i;
            }
        }
        assertTrue(at >= 0);
        chatmodel.PictureMessage picture = (chatmodel.PictureMessage) fragment.adapter.items.get(at);
        // The item's laid-out view is passed along as a row tap would pass it; without the layout
        // above the view holder would be null.
        fragment.onItemClick(picture, rows.findViewHolderForAdapterPosition(at).itemView);
        UnlockMessageDialog dialog = (UnlockMessageDialog) Screens.dialog(chat, "UnlockMessageFragment");
        assertNotNull(dialog);
        // Tapping the dialog's root layout triggers the unlock.
        dialog.binding.rootLayout.performClick();
        long end = System.currentTimeMillis() + 30000;
        // The unlock is billed on the backend; the test waits until the balance there moves from
        // 100.
        while (me.coins == 100 && System.currentTimeMillis() < end) {
            Screens.idle(100);
        }
        assertEquals(70, me.coins);
        // The backend records the unlocked message id.
        assertTrue(me.unlocked.contains(picture.messageId));
    }

    /** The anchor's chat with the user who said "hi", opened from its row beside a second conversation. */
    private app.chat.view.MessageAnchorFragment anchorChat(BackendState.Account me, BackendState.Account user,
                                                          XMPPTCPConnection other) throws Exception {
        // Signs the anchor in by id and password, so the chat opens on the anchor's side.
        HomeActivity home = accountHome(me);
        ConversationFragment list = conversations(home);
        say(other, "hi");
        // The second conversation comes from another user account, beside the user who said "hi".
        BackendState.Account another = account(BackendState.ROLE_USER);
        say(peer(another), "hello");
        threads(list, user.jid, another.jid);
        MessageChatActivity chat = openChat(home, list, user.jid);
        Screens.idle(500);
        return (app.chat.view.MessageAnchorFragment) chat.messageFragment;
    }

    /**
     * The button of an anchor's free invite row in the chat sends the video-chat invite to the
     * user; the gift button shows the gift list, and a gift tapped there (the anchor pays nothing) is asked of the user.
     */
    @Test
    public void anchorInvitesTheUserToVideo() throws Exception {
        // The heart must be on sale before the chat loads its gift list; finally removes it so
        // later tests do not see it.
        com.lorvavan.chat.protocol.nano.VCProto.PropCategory category = heartOnSale();
        try {
            BackendState.Account me = account(BackendState.ROLE_ANCHOR);
            // Worked example: two free invites, and sending one leaves the app's free-video count
            // at 1.
            me.freeInvites = 2;
            BackendState.Account user = account(BackendState.ROLE_USER);
            XMPPTCPConnection other = peer(user);
            BlockingQueue<Message> received = inbox(other);
            app.chat.view.MessageAnchorFragment fragment = anchorChat(me, user, other);
            // The free invite row is expected as the first item of the chat.
            Object invite = fragment.adapter.items.get(0);
            assertTrue(String.valueOf(invite), invite instanceof chatmodel.FreeInviteMessage);
            RecyclerView rows = fragment.recyclerView;
            rows.measure(1080, 1920);
            // Scrolls to the top before layout so the invite row is laid out and findable.
            rows.scrollToPosition(0);
            rows.layout(0, 0, 1080, 1920);
            rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.btn_invite).performClick();
            Message got = received.poll(10, TimeUnit.SECONDS);
            assertNotNull(got);
            StandardExtensionElement meta = got.getExtension(AppIQNames.META, AppIQNames.NS_MESSAGE);
            // The invite arrives as a metadata message of type 110.
            assertEquals("110", meta.getAttributeValue(AppIQNames.TYPE));
            assertEquals(1, session.AccountManager.getFreeVideoCount());
            // The invite's row must end in the sent state and show the invite text.
            lastRowSent(fragment, MessageType.SentInviteVideoChat);
            assertEquals(fragment.getString(R.string.invite_video_chat_message),
                    ((app.databinding.TextImageBinding) lastRow(fragment, MessageType.SentInviteVideoChat)).title.getText().toString());

            // The gift list starts invisible and is shown by the footer's gift button.
            assertEquals(View.INVISIBLE, fragment.binding.gifts.getVisibility());
            Screens.click(fragment.binding.footer, R.id.gift);
            assertEquals(View.VISIBLE, fragment.binding.gifts.getVisibility());
            // Tapping the 40-coin cell sends a gift request instead of a gift; the peer receives
            // type 501 with the heart's id and price.
            giftCell(fragment.binding.gifts, "40").performClick();
            meta = received.poll(10, TimeUnit.SECONDS).getExtension(AppIQNames.META, AppIQNames.NS_MESSAGE);
            assertEquals("501", meta.getAttributeValue(AppIQNames.TYPE));
            assertEquals("heart", meta.getAttributeValue("prop_id"));
            assertEquals("40", meta.getAttributeValue("price"));
            lastRowSent(fragment, MessageType.SendDemandGift);
        } finally {
            // Runs even if an assertion fails, so the shared backend state drops the heart.
            Servers.backend.state.propCategories.remove(category);
        }
    }

    /** The cell of the laid-out gift panel that shows the price given. */
    private static View giftCell(View panel, String price) {
        // Lays out the whole window at 1080x1920 with exact specs, so the panel's cells exist and
        // have sizes.
        View screen = panel.getRootView();
        screen.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        screen.layout(0, 0, 1080, 1920);
        Screens.idle(300);
        // Breadth-first walk of the panel's view tree.
        java.util.ArrayDeque<View> views = new java.util.ArrayDeque<>(List.of(panel));
        while (!views.isEmpty()) {
            View view = views.poll();
            // A coins label with the matching text marks the cell; its parent, the clickable cell,
            // is returned.
            if (view.getId() == R.id.tv_coins && price.contentEquals(((android.widget.TextView) view).getText())) {
                return (View) view.getParent();
            }
            // Only view groups have children to queue.
            for (int i = 0; view instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                views.add(((android.view.ViewGroup) view).getChildAt(i));
            }
        }
        // Reached when no cell in the panel shows the price.
        throw new AssertionError("no gift at " + price);
    }

    /** The anchor's side: a gift the user sends shows in the anchor's open chat. */
    @Test
    public void userGiftShowsInTheAnchorsChat() throws Exception {
        com.lorvavan.chat.protocol.nano.VCProto.PropCategory category = heartOnSale();
        try {
            BackendState.Account me = account(BackendState.ROLE_ANCHOR);
            BackendState.Account user = account(BackendState.ROLE_USER);
            user.coins = 100;
            XMPPTCPConnection other = peer(user);
            app.chat.view.MessageAnchorFragment fragment = anchorChat(me, user, other);
            // A type 71 message from the user with the heart's id and a gems_price of 40.
            sayMedia(other, 71, "prop_id", "heart", "gems_price", "40");
            // The last row must become a received-gift row, bound with an avatar item layout.
            assertTrue(lastRow(fragment, MessageType.ReceivedGift) instanceof app.databinding.AvatarItemBinding);
        } finally {
            Servers.backend.state.propCategories.remove(category);
        }
    }

    /**
     * The user's side: an anchor's invite and demanded gift show in the chat; the invite's
     * button starts the video chat, and a tap on the demand sends the gift asked for.
     */
    @Test
    public void anchorsInviteAndDemandShowInTheUsersChat() throws Exception {
        com.lorvavan.chat.protocol.nano.VCProto.PropCategory category = heartOnSale();
        try {
            BackendState.Account anchor = account(BackendState.ROLE_ANCHOR);
            XMPPTCPConnection other = peer(anchor);
            BlockingQueue<Message> received = inbox(other);
            BackendState.Account me = account(BackendState.ROLE_USER);
            me.coins = 100;
            ChatMessageFragment fragment = chatAs(me, anchor, other);
            // A bare type 110 message must show as a received invite row with the invite text and
            // a video-chat button.
            sayMedia(other, 110);
            app.databinding.ButtonRowBinding invite = (app.databinding.ButtonRowBinding) lastRow(fragment, MessageType.ReceivedInviteVideoChat);
            assertEquals(fragment.getString(R.string.invite_video_chat_message), invite.labelText.getText().toString());
            assertEquals(fragment.getString(R.string.video_chat), invite.actionButton.getText().toString());
            // The button starts the live screen with "invite_video_chat" as its source extra.
            invite.actionButton.performClick();
            android.content.Intent call = org.robolectric.Shadows.shadowOf(fragment.getActivity()).getNextStartedActivity();
            assertEquals(com.lorvavan.chat.module.live.LiveActivity.class.getName(), call.getComponent().getClassName());
            assertEquals("invite_video_chat", call.getStringExtra("source"));

            // A type 501 demand for the heart at 40 coins; tapping the row's container answers it.
            sayMedia(other, 501, "prop_id", "heart", "price", "40", "desc", "a heart, please", "special", "false");
            ((app.databinding.AskForBindingBase) lastRow(fragment, MessageType.ReceivedDemandGift)).container.performClick();
            StandardExtensionElement meta = received.poll(10, TimeUnit.SECONDS).getExtension(AppIQNames.META, AppIQNames.NS_MESSAGE);
            // The answer goes out as a gift (type 71) marked from_ask="true", and its row must
            // reach SendSuccess.
            assertEquals("71", meta.getAttributeValue(AppIQNames.TYPE));
            assertEquals("true", meta.getAttributeValue("from_ask"));
            lastRowSent(fragment, MessageType.SentGift);
        } finally {
            Servers.backend.state.propCategories.remove(category);
        }
    }

    /** A recorded voice (uploaded first) and a sticker reach the other account with their types. */
    @Test
    public void voiceAndStickerReachTheOtherAccount() throws Exception {
        HomeActivity home = LoginJobTest.visitorLogin(LoginJobTest.loginScreen());
        BackendState.Account anchor = account(BackendState.ROLE_ANCHOR);
        XMPPTCPConnection other = peer(anchor);
        BlockingQueue<Message> received = inbox(other);
        MessageChatActivity chat = chatBesideAnother(home, anchor, other);
        ChatMessageFragment fragment = (ChatMessageFragment) chat.messageFragment;

        // A four-byte file in the cache directory is enough for the voice send to upload it and
        // produce a path_url.
        java.io.File recording = new java.io.File(chat.getCacheDir(), "voice.aac");
        java.nio.file.Files.write(recording.toPath(), new byte[]{1, 2, 3, 4});
        input.VoiceInput voice = new input.VoiceInput();
        voice.path = recording.getPath();
        voice.duration = 3000;
        // Handing a VoiceInput to onItemChanged sends it as a recorded voice would be sent.
        fragment.onItemChanged(voice);
        Message got = received.poll(10, TimeUnit.SECONDS);
        StandardExtensionElement meta = got.getExtension(AppIQNames.META, AppIQNames.NS_MESSAGE);
        // The voice arrives as type 3 with its 3000 ms duration and the uploaded file's URL.
        assertEquals("3", meta.getAttributeValue(AppIQNames.TYPE));
        assertEquals("3000", meta.getAttributeValue("duration"));
        assertNotNull(meta.getAttributeValue("path_url"));

        // A material item of type 2 built by hand; onItemChanged sends it as a sticker.
        store.MaterialItem.Builder builder = new store.MaterialItem.Builder();
        builder.type = 2;
        builder.material = new com.lorvavan.chat.protocol.nano.VCProto.Material();
        builder.material.id = "s1";
        builder.material.name = "smile";
        builder.material.thumbUrl = Servers.backend.baseUrl() + "/s1.png";
        fragment.onItemChanged(new store.MaterialItem(builder));
        got = received.poll(10, TimeUnit.SECONDS);
        meta = got.getExtension(AppIQNames.META, AppIQNames.NS_MESSAGE);
        // The sticker arrives as type 6 with the material's id as sticker_id.
        assertEquals("6", meta.getAttributeValue(AppIQNames.TYPE));
        assertEquals("s1", meta.getAttributeValue("sticker_id"));
    }

    /** The server's gift categories hold a 40-coin heart until the category is removed. */
    private static com.lorvavan.chat.protocol.nano.VCProto.PropCategory heartOnSale() {
        // One category holding a single active prop, the heart, priced at 40 gems.
        com.lorvavan.chat.protocol.nano.VCProto.PropCategory category = new com.lorvavan.chat.protocol.nano.VCProto.PropCategory();
        com.lorvavan.chat.protocol.nano.VCProto.VPBProp heart = new com.lorvavan.chat.protocol.nano.VCProto.VPBProp();
        heart.id = "heart";
        heart.title = "Heart";
        heart.gemsPrice = 40;
        heart.isActive = true;
        category.vpbProps = new com.lorvavan.chat.protocol.nano.VCProto.VPBProp[] {heart};
        // Added to the backend's shared state; each caller removes it again in a finally block.
        Servers.backend.state.propCategories.add(category);
        return category;
    }

    /** The chat with the anchor (beside a second conversation), signed in with the account's id and password. */
    private ChatMessageFragment chatAs(BackendState.Account me, BackendState.Account anchor, XMPPTCPConnection other)
            throws Exception {
        // Signs in with the account's id and password, then opens the anchor's chat beside a
        // second conversation.
        MessageChatActivity chat = chatBesideAnother(accountHome(me), anchor, other);
        // 500 ms lets the chat's fragment attach before it is read.
        Screens.idle(500);
        return (ChatMessageFragment) chat.messageFragment;
    }

    /** The gift the panel lists, as its item click hands it on. */
    private static com.lorvavan.chat.protocol.nano.VCProto.VPBProp listedGift() {
        // The first prop of the first active category in a copy of the session's main info; with
        // heartOnSale in place this is expected to be the heart.
        return com.lorvavan.chat.module.live.LiveUtils
                .getActiveCategories(SessionManager.getInstance().getMainInfoCopy()).get(0).vpbProps[0];
    }

    /**
     * Short of coins: a gift the user can't afford opens the panel's coin packs with the
     * cheapest pack that covers it chosen; that pack, bought there, is credited.
     */
    @Test
    public void unaffordableGiftSellsCoinsInThePanel() throws Exception {
        com.lorvavan.chat.protocol.nano.VCProto.PropCategory category = heartOnSale();
        try {
            BackendState.Account anchor = account(BackendState.ROLE_ANCHOR);
            BackendState.Account me = account(BackendState.ROLE_USER);
            // Worked example: 10 coins are short of the heart's 40, so the gift opens coin packs,
            // and the 100-coin pack then makes the balance 110.
            me.coins = 10;
            ChatMessageFragment fragment = chatAs(me, anchor, peer(anchor));
            // the panel's recharge button shows the packs, and its close button hides them again
            app.databinding.GiftLayoutBinding panel = fragment.binding.giftsView.binding;
            // The recharge button opens the packs, and the close button, visible while they are
            // open, hides them; the recharge button shows again afterwards.
            assertEquals(View.VISIBLE, panel.btnRecharge.getVisibility());
            panel.btnRecharge.performClick();
            assertEquals(View.VISIBLE, panel.btnClose.getVisibility());
            panel.btnClose.performClick();
            assertEquals(View.VISIBLE, panel.btnRecharge.getVisibility());
            Screens.idle(100);
            // Tapping the heart with too few coins opens the pack list instead of sending a gift.
            fragment.binding.giftsView.onItemClick(listedGift());
            Screens.idle(500);
            // The pack list is a child fragment tagged with its class name.
            app.chat.CoinRechargeFragment packs = (app.chat.CoinRechargeFragment) fragment.getChildFragmentManager()
                    .findFragmentByTag(app.chat.CoinRechargeFragment.class.getName());
            // Waits up to 30 seconds for the preselected pack to be coins_100, the cheapest that
            // covers the gift.
            long end = System.currentTimeMillis() + 30000;
            // the packs come from the SKU cache or from the server
            while ((packs.selectedSku == null || !"coins_100".equals(packs.selectedSku.getProductId()))
                    && System.currentTimeMillis() < end) {
                Screens.idle(100);
            }
            assertEquals("coins_100", packs.selectedSku.getProductId());
            // Preloads the billing result for coins_100, so buying the selected pack completes
            // with this purchase.
            com.android.billingclient.api.b_2.setPurchase("coins_100", PaymentJobTest.playPurchase("coins_100"));
            packs.onItemClick(packs.selectedSku);
            end = System.currentTimeMillis() + 30000;
            while (me.coins == 10 && System.currentTimeMillis() < end) {
                Screens.idle(100);
            }
            // The backend credits the pack: 10 + 100 = 110.
            assertEquals(110, me.coins);
        } finally {
            Servers.backend.state.propCategories.remove(category);
        }
    }

    /** A gift from the chat's gift panel reaches the other account, the server takes its price, the row shows. */
    @Test
    public void giftReachesTheOtherAccountAndTakesCoins() throws Exception {
        com.lorvavan.chat.protocol.nano.VCProto.PropCategory category = heartOnSale();
        try {
            BackendState.Account anchor = account(BackendState.ROLE_ANCHOR);
            XMPPTCPConnection other = peer(anchor);
            BlockingQueue<Message> received = inbox(other);
            BackendState.Account me = account(BackendState.ROLE_USER);
            me.coins = 100;
            ChatMessageFragment fragment = chatAs(me, anchor, other);
            // With 100 coins the heart is affordable and is sent at once.
            fragment.binding.giftsView.onItemClick(listedGift());
            Message got = received.poll(10, TimeUnit.SECONDS);
            assertNotNull(got);
            StandardExtensionElement meta = got.getExtension(AppIQNames.META, AppIQNames.NS_MESSAGE);
            // A gift arrives as type 71 with the heart's prop_id.
            assertEquals("71", meta.getAttributeValue(AppIQNames.TYPE));
            assertEquals("heart", meta.getAttributeValue("prop_id"));
            // 100 - 40 = 60, both on the backend and in the app.
            assertEquals(60, me.coins);
            assertEquals(60, session.AccountManager.getCoins());

            // The last row is a sent-gift row carrying the heart's prop id.
            assertTrue(lastRow(fragment, MessageType.SentGift) instanceof app.databinding.SendBindingBase);
            assertEquals("heart", ((model.AvatarModel) fragment.adapter.items.get(fragment.adapter.items.size() - 1)).propId);
        } finally {
            Servers.backend.state.propCategories.remove(category);
        }
    }

    /** Hands the result the screen finished with to the screen that opened it. */
    private static void returnResult(Activity to, Activity from) {
        // Feeds the finishing screen's result code and data to the opener, using the finishing
        // screen's intent as the request.
        org.robolectric.Shadows.shadowOf(to).receiveResult(from.getIntent(),
                org.robolectric.Shadows.shadowOf(from).getResultCode(), org.robolectric.Shadows.shadowOf(from).getResultIntent());
        Screens.idle(100);
    }

    /** The chat's rows laid out once the last one has the type given; that row's binding. */
    private static androidx.databinding.ViewDataBinding lastRow(AbsMessageFragment<?> fragment, MessageType type) {
        // Idles at least once, then repeats until the last item has the type or 30 seconds pass;
        // an empty item list makes the get throw.
        long end = System.currentTimeMillis() + 30000;
        do {
            Screens.idle(100);
        } while (((app.chat.protocol.ChatMessage) fragment.adapter.items.get(fragment.adapter.items.size() - 1)).type != type
                && System.currentTimeMillis() < end);
        // The layout creates the view holder for the last position, so its binding can be
        // returned.
        fragment.recyclerView.measure(1080, 1920);
        fragment.recyclerView.layout(0, 0, 1080, 1920);
        int at = fragment.adapter.items.size() - 1;
        // Fails here if the type never appeared within the deadline.
        assertEquals(type, ((app.chat.protocol.ChatMessage) fragment.adapter.items.get(at)).type);
        return DataBindingUtil.getBinding(fragment.recyclerView.findViewHolderForAdapterPosition(at).itemView);
    }

    /** The chat's rows laid out; the last one, once sent, has the type given. */
    private static void lastRowSent(AbsMessageFragment<?> fragment, MessageType type) {
        // After the row appears, 500 ms more lets the send finish before its status must be
        // SendSuccess.
        assertNotNull(lastRow(fragment, type));
        Screens.idle(500);
        app.chat.protocol.ChatMessage row = (app.chat.protocol.ChatMessage) fragment.adapter.items.get(fragment.adapter.items.size() - 1);
        assertEquals(app.chat.protocol.SendStatus.SendSuccess, row.status);
    }

    /**
     * Jobs 17 and 18: the footer's picture button opens the camera; the photo its shutter takes goes
     * through the crop to the other account, shows in the chat and is paid; with no coins left the
     * button opens the gate's dialog instead.
     */
    @Test
    public void cameraPhotoReachesTheOtherAccount() throws Exception {
        BackendState.Account anchor = account(BackendState.ROLE_ANCHOR);
        // Worked example: a price of 5 and a balance of 5 leave 0 after the photo, which is what
        // makes the second picture tap hit the gate.
        anchor.msgChatPrice = 5;
        XMPPTCPConnection other = peer(anchor);
        BlockingQueue<Message> received = inbox(other);
        BackendState.Account me = account(BackendState.ROLE_USER);
        me.paid = true;
        me.coins = 5;
        ChatMessageFragment fragment = pricedChat(me, anchor, other);
        Activity chat = fragment.getActivity();
        // The picture button opens the camera screen.
        Screens.click(chat.getWindow().getDecorView(), R.id.picture);
        CameraActivity camera = (CameraActivity) Screens.next(chat, 10000);
        long now = android.os.SystemClock.uptimeMillis();
        // Down and up 50 ms apart make a tap, well under the long-press timeout that the video
        // test holds past.
        camera.c.captureButton.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_DOWN, 1, 1, 0));
        camera.c.captureButton.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now + 50, android.view.MotionEvent.ACTION_UP, 1, 1, 0));
        // The screen after the camera handles the crop; its result goes back to the camera, then
        // the camera's to the chat.
        returnResult(camera, Screens.next(camera, 10000));
        returnResult(chat, camera);
        Message got = received.poll(10, TimeUnit.SECONDS);
        assertNotNull(got);
        StandardExtensionElement meta = got.getExtension(AppIQNames.META, AppIQNames.NS_MESSAGE);
        // The photo arrives as type 2 with an uploaded path_url.
        assertEquals("2", meta.getAttributeValue(AppIQNames.TYPE));
        assertNotNull(meta.getAttributeValue("path_url"));
        lastRowSent(fragment, MessageType.SentPicture);
        // The photo costs the message price, so both balances reach 0.
        assertEquals(0, session.AccountManager.getCoins());
        assertEquals(0, me.coins);

        // The dialog shown before the second tap, so a new dialog can be told apart from an old
        // one.
        android.app.Dialog before = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        Screens.click(chat.getWindow().getDecorView(), R.id.picture);
        android.app.Dialog gate = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        // With no coins the tap shows a new dialog and starts no camera activity.
        assertTrue(gate != before && gate.isShowing());
        assertEquals(null, org.robolectric.Shadows.shadowOf(chat).getNextStartedActivity());
    }

    /** Jobs 17 and 18: a video recorded in the camera the picture button opens reaches the other account and shows. */
    @Test
    public void cameraVideoReachesTheOtherAccount() throws Exception {
        BackendState.Account anchor = account(BackendState.ROLE_ANCHOR);
        XMPPTCPConnection other = peer(anchor);
        BlockingQueue<Message> received = inbox(other);
        BackendState.Account me = account(BackendState.ROLE_USER);
        me.paid = true;
        me.coins = 100;
        ChatMessageFragment fragment = chatAs(me, anchor, other);
        Activity chat = fragment.getActivity();
        Screens.click(chat.getWindow().getDecorView(), R.id.picture);
        CameraActivity camera = (CameraActivity) Screens.next(chat, 10000);
        long now = android.os.SystemClock.uptimeMillis();
        camera.c.captureButton.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_DOWN, 1, 1, 0));
        // Holding past the long-press timeout starts a recording instead of taking a photo.
        Screens.idle(android.view.ViewConfiguration.getLongPressTimeout() + 200);
        // the stand-in media layer records nothing: the recorder's file and its end come from here
        com.social.apprtc.LocalMediaManager recorder = com.social.apprtc.LocalMediaManager.instance;
        // The recorder's path is written by hand and its completion callback is called directly
        // with a 3000 ms duration.
        java.io.File video = new java.io.File(recorder.recordingPath);
        video.getParentFile().mkdirs();
        java.nio.file.Files.write(video.toPath(), new byte[]{0, 0, 0, 24});
        recorder.recordingListener.onVideoRecordComplete(com.lorvavan.chat.module.camera.LocalMediaOptions.LOCAL_RECORD_COMPLETE,
                video.getPath(), 3000);
        // Only the camera's result is returned to the chat; nothing runs between the camera and
        // the chat here.
        returnResult(chat, camera);
        Message got = received.poll(10, TimeUnit.SECONDS);
        assertNotNull(got);
        StandardExtensionElement meta = got.getExtension(AppIQNames.META, AppIQNames.NS_MESSAGE);
        // The video arrives as type 4 with an uploaded path_url.
        assertEquals("4", meta.getAttributeValue(AppIQNames.TYPE));
        assertNotNull(meta.getAttributeValue("path_url"));
        lastRowSent(fragment, MessageType.SentShortVideo);
    }

    /** Two stickers tapped in the footer's sticker panel (the bundled ones) reach the other account and show. */
    @Test
    public void panelStickersReachTheOtherAccount() throws Exception {
        BackendState.Account anchor = account(BackendState.ROLE_ANCHOR);
        XMPPTCPConnection other = peer(anchor);
        BlockingQueue<Message> received = inbox(other);
        BackendState.Account me = account(BackendState.ROLE_USER);
        me.paid = true;
        me.coins = 100;
        ChatMessageFragment fragment = chatAs(me, anchor, other);
        // The footer's sticker button must show the sticker panel.
        Screens.click(fragment.getActivity().getWindow().getDecorView(), R.id.sticker);
        com.lorvavan.chat.module.chat.footer.sticker.EmojisView panel = fragment.binding.stickerPanel;
        assertEquals(android.view.View.VISIBLE, panel.getVisibility());
        RecyclerView page = null;
        long end = System.currentTimeMillis() + 30000;
        // Polls until the pager's first page is a RecyclerView with at least two stickers,
        // measuring the panel at 1080x800 on each pass so the pages get created.
        while ((page == null || page.getChildCount() < 2) && System.currentTimeMillis() < end) {
            Screens.idle(100);
            panel.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY),
                    android.view.View.MeasureSpec.makeMeasureSpec(800, android.view.View.MeasureSpec.EXACTLY));
            panel.layout(0, 0, 1080, 800);
            page = panel.binding.viewPager.getChildCount() > 0 ? (RecyclerView) panel.binding.viewPager.getChildAt(0) : null;
        }
        // Two different stickers are tapped, so two messages must arrive.
        page.getChildAt(0).performClick();
        page.getChildAt(1).performClick();
        List<String> sent = new ArrayList<>();
        for (int i = 0; i < 2; i++) {
            Message got = received.poll(10, TimeUnit.SECONDS);
            StandardExtensionElement meta = got.getExtension(AppIQNames.META, AppIQNames.NS_MESSAGE);
            assertEquals("6", meta.getAttributeValue(AppIQNames.TYPE));
            sent.add(meta.getAttributeValue("thumb_url"));
        }
        // The bundled stickers are sent with asset URLs, and the two thumbs must differ.
        assertTrue(sent.toString(), sent.get(0).startsWith("file:///android_asset/message_sticker.classic.en.videochat/"));
        assertTrue(sent.toString(), !sent.get(0).equals(sent.get(1)));
        lastRowSent(fragment, MessageType.SentSticker);
    }

    private static void progressShows(app.databinding.ProfileCardsBinding strip, String progress) {
        // Polls the strip's progress text until it matches or 30 seconds pass, then asserts it.
        long end = System.currentTimeMillis() + 30000;
        while (!progress.equals(strip.progressText.getText().toString()) && System.currentTimeMillis() < end) {
            Screens.idle(100);
        }
        assertEquals(progress, strip.progressText.getText().toString());
    }

    /**
     * Reward-SMS tiers: the anchor's chat with a user who answered shows the backend's tiers
     * in the strip, collects the level's coins (kept by the backend), and the strip opens the rules.
     */
    @Test
    public void rewardSmsStripShowsTheTiers() throws Exception {
        BackendState.Account me = account(BackendState.ROLE_ANCHOR);
        BackendState.Account user = account(BackendState.ROLE_USER);
        // The backend gets two reward values for this user; with them the strip first shows "10 /
        // 100" with tiers +10 to +40.
        me.rewardSms.put(user.jid, new int[] {2, 2});
        app.chat.view.MessageAnchorFragment fragment = anchorChat(me, user, peer(user));
        app.databinding.ProfileCardsBinding strip = fragment.binding.rewardSmsLayout;
        progressShows(strip, "10 / 100");
        assertEquals(android.view.View.VISIBLE, strip.d.getVisibility());
        assertEquals(java.util.Arrays.asList("+10", "+20", "+30", "+40"), java.util.Arrays.asList(strip.labelA.getText().toString(),
                strip.labelB.getText().toString(), strip.labelC.getText().toString(), strip.labelD.getText().toString()));

        // the anchor's answer collects the level's coins, which the backend keeps
        android.view.View screen = fragment.getActivity().getWindow().getDecorView();
        ((EditText) screen.findViewById(R.id.edit_text)).setText("thank you");
        Screens.click(screen, R.id.send);
        // Worked example: the anchor's reply raises progress from 10 to 30, gives the anchor 20
        // coins and raises the backend's second value from 2 to 3.
        progressShows(strip, "30 / 100");
        assertEquals(android.view.View.VISIBLE, strip.d.getVisibility());
        assertEquals(20, me.coins);
        assertEquals(3, me.rewardSms.get(user.jid)[1]);

        // A click on the strip opens the rule dialog, whose first text lists the four tier
        // amounts.
        strip.d.performClick();
        com.lorvavan.chat.module.dialog.RewardSmsRuleDialog rules = (com.lorvavan.chat.module.dialog.RewardSmsRuleDialog)
                Screens.dialog(fragment.getActivity(), "RewardSmsRuleDialog");
        assertTrue(Screens.texts(rules.getView()).toString(), Screens.texts(rules.getView()).get(0).contains("10, 20, 30 and 40"));
    }

    /** Runs the main looper until the list shows count rows, and lays it out. */
    private static RecyclerView rowsShown(RecyclerView list, int count) {
        // Waits for the adapter's count to equal count exactly, then lays out the list so its view
        // holders exist.
        long end = System.currentTimeMillis() + 30000;
        while (list.getAdapter().getItemCount() != count && System.currentTimeMillis() < end) {
            Screens.idle(100);
        }
        assertEquals(count, list.getAdapter().getItemCount());
        list.measure(1080, 1920);
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    /**
     * Quick replies: the reply-list toggle opens the user's replies; two replies added there
     * are kept by the backend, the first is deleted in the editor, and the other is sent.
     */
    @Test
    public void quickReplyIsAddedEditedAndSent() throws Exception {
        BackendState.Account anchor = account(BackendState.ROLE_ANCHOR);
        XMPPTCPConnection other = peer(anchor);
        BlockingQueue<Message> received = inbox(other);
        BackendState.Account me = account(BackendState.ROLE_USER);
        ChatMessageFragment fragment = chatAs(me, anchor, other);
        MessageChatActivity chat = (MessageChatActivity) fragment.getActivity();
        android.view.View screen = chat.getWindow().getDecorView();
        RecyclerView replies = screen.findViewById(R.id.reply_recycleview);
        // Opening the reply list hides the input options bar.
        fragment.binding.replyListButton.performClick();
        // the open list takes the place of the input options
        assertEquals(android.view.View.GONE, fragment.binding.inputOptionsBar.getVisibility());

        // the empty list's placeholder adds the first reply, the list's header the second
        int[] addButtons = {R.id.empty_add_reply, R.id.btn_add_reply};
        // Each pass adds one reply through the add dialog and waits for the list to show i + 1
        // rows.
        String[] texts = {"good morning", "see you soon"};
        for (int i = 0; i < texts.length; i++) {
            Screens.click(screen, addButtons[i]);
            app.peldario.AddReplyDialog add = (app.peldario.AddReplyDialog) Screens.dialog(chat, app.peldario.AddReplyDialog.class.getName());
            add.binding.input.setText(texts[i]);
            add.binding.subtitle.performClick();
            rowsShown(replies, i + 1);
        }
        // The backend keeps the newest reply first.
        assertEquals("see you soon", me.replies.get(0).text);

        Screens.click(screen, R.id.btn_edit_reply);
        app.peldario.EditReplyDialog edit = (app.peldario.EditReplyDialog) Screens.dialog(chat, app.peldario.EditReplyDialog.class.getName());
        // Tapping the editor's second row deletes it, which leaves one reply on the backend and in
        // the list.
        rowsShown(edit.binding.recyclerView, 2).findViewHolderForAdapterPosition(1).itemView.performClick();
        rowsShown(replies, 1);
        assertEquals(1, me.replies.size());
        edit.binding.titleView.performClick();

        // Tapping the remaining reply and then send delivers "see you soon" to the peer.
        replies.findViewHolderForAdapterPosition(0).itemView.performClick();
        Screens.click(screen, R.id.send);
        Message got = received.poll(10, TimeUnit.SECONDS);
        assertNotNull(got);
        assertEquals("see you soon", got.getBody());
    }
}
