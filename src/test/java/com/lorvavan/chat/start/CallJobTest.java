package com.lorvavan.chat.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;

import co.weldania.xmpp.XMPPManager;
import co.weldania.xmpp.iq.AppIQ;
import co.weldania.xmpp.iq.AppIQNames;
import co.weldania.xmpp.iq.CallbackIQ;
import co.weldania.xmpp.webrtc.xmpp.XMPPCallManager;

import com.lorvavan.chat.App;
import com.lorvavan.chat.module.home.HomeActivity;
import com.lorvavan.chat.module.live.LiveActivity;
import com.lorvavan.chat.module.display.TransparentActionsActivity;
import com.lorvavan.chat.module.live.fragment.CallbackDialogFragment;
import com.lorvavan.chat.module.live.fragment.VideoChatFragment;
import com.mumu.videochat.R;

import backend.BackendState;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.function.BooleanSupplier;

import org.jivesoftware.smack.ConnectionConfiguration;
import org.jivesoftware.smack.filter.StanzaExtensionFilter;
import org.jivesoftware.smack.iqrequest.AbstractIqRequestHandler;
import org.jivesoftware.smack.iqrequest.IQRequestHandler;
import org.jivesoftware.smack.packet.IQ;
import org.jivesoftware.smack.packet.Message;
import org.jivesoftware.smack.packet.StandardExtensionElement;
import org.jivesoftware.smack.packet.Stanza;
import org.jivesoftware.smack.tcp.XMPPTCPConnection;
import org.jivesoftware.smack.tcp.XMPPTCPConnectionConfiguration;
import org.jxmpp.jid.impl.JidCreate;
import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import session.AccountManager;
import session.SessionManager;

/** Jobs 23-28: video calls between the app and an anchor's phone on the XMPP server. */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartTestApp.class)
public class CallJobTest {

    @BeforeClass
    public static void servers() throws Exception {
        Servers.start();
    }

    @After
    public void signOut() {
        // the main looper's queued work runs first: dropped, it would leave the app's event
        // streams waiting on it in the next test
        Screens.idle(200);
        SessionManager.getInstance().logout();
    }

    /** The anchor's side: a second account that receives the call messages and answers them. */
    static final class AnchorPhone implements AutoCloseable {
        final BackendState.Account account;
        final XMPPTCPConnection connection;
        final BlockingQueue<Stanza> rtc = new LinkedBlockingQueue<>();
        final BlockingQueue<Stanza> signals = new LinkedBlockingQueue<>();

        AnchorPhone(int price) throws Exception {
            account = Servers.backend.state.newAccount(BackendState.ROLE_ANCHOR);
            account.videoChatPrice = price;
            account.online = true;
            connection = new XMPPTCPConnection(XMPPTCPConnectionConfiguration.builder()
                    .setUsernameAndPassword(account.jid.substring(0, account.jid.indexOf('@')), account.vcToken)
                    .setXmppDomain("localhost").setHost("127.0.0.1").setPort(Servers.xmpp.port()).setResource("phone")
                    .setSecurityMode(ConnectionConfiguration.SecurityMode.disabled).build());
            connection.addAsyncStanzaListener(rtc::add, new StanzaExtensionFilter(AppIQNames.RTC, AppIQNames.NS_CALL));
            connection.addAsyncStanzaListener(signals::add, new StanzaExtensionFilter("signal", AppIQNames.NS_CALL));
            connection.connect().login();
        }

        static String attr(Stanza stanza, String name) {
            return ((StandardExtensionElement) stanza.getExtensionElement(AppIQNames.RTC, AppIQNames.NS_CALL))
                    .getAttributeValue(name);
        }

        static String signal(Stanza stanza) {
            return ((StandardExtensionElement) stanza.getExtensionElement("signal", AppIQNames.NS_CALL)).getText();
        }

        /** The next call message with this action, while the app runs. */
        Stanza next(String action) {
            return await(rtc, s -> action.equals(attr(s, AppIQNames.ATTR_ACTION)));
        }

        void sendRtc(String to, String action, String sid) throws Exception {
            send(to, StandardExtensionElement.builder(AppIQNames.RTC, AppIQNames.NS_CALL)
                    .addAttribute(AppIQNames.ATTR_ACTION, action).addAttribute(AppIQNames.SID, sid).build());
        }

        void sendSignal(String to, String json) throws Exception {
            send(to, StandardExtensionElement.builder("signal", AppIQNames.NS_CALL).setText(json).build());
        }

        private void send(String to, StandardExtensionElement element) throws Exception {
            Message message = connection.getStanzaFactory().buildMessageStanza().to(JidCreate.from(to))
                    .addExtension(element).build();
            connection.sendStanza(message);
        }

        /** Takes the call: answers the app's offer and announces the camera stream. */
        void answer(Stanza offer) throws Exception {
            assertTrue(signal(offer).contains("\"offer\""));
            String to = offer.getFrom().toString();
            sendSignal(to, "{\"type\":\"answer\",\"data\":{\"sdp\":\"\"}}");
            sendSignal(to, "{\"type\":\"stream-type\",\"data\":{\"streamId\":\"anchor\",\"type\":\"camera\"}}");
        }

        @Override
        public void close() {
            connection.disconnect();
        }
    }

    interface Check<T> {
        boolean test(T t);
    }

    /** Runs the app until the queue yields a stanza that passes. */
    static Stanza await(BlockingQueue<Stanza> queue, Check<Stanza> check) {
        long end = System.currentTimeMillis() + 60000;
        while (System.currentTimeMillis() < end) {
            Stanza s = queue.poll();
            if (s != null && check.test(s)) {
                return s;
            }
            if (s == null) {
                Screens.idle(50);
            }
        }
        throw new AssertionError("no stanza");
    }

    static void until(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 60000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            Screens.idle(50);
        }
    }

    /** Home after a visitor's sign-in, once the service config that the call screens read is in. */
    static HomeActivity home() {
        HomeActivity home = LoginJobTest.visitorLogin(LoginJobTest.loginScreen());
        until(() -> config.ConfigHolder.instance.metadata != null);
        return home;
    }

    /**
     * The signed-in account on the backend, made a paying one with these coins; the app refreshes,
     * asking again while an answer to Home's own earlier request, which may come in last, shows the old.
     */
    static BackendState.Account payingUser(long coins) {
        BackendState.Account me = Servers.backend.state.account(SessionManager.getCurrentJid());
        me.paid = true;
        me.coins = coins;
        SessionManager.getInstance().loadFreeCallStatus();
        until(() -> {
            if (AccountManager.getCoins() != coins) {
                SessionManager.getInstance().requestAccountInfo(null);
                Screens.idle(500);
            }
            return AccountManager.getCoins() == coins && SessionManager.getInstance().flag == Boolean.FALSE;
        });
        return me;
    }

    static LiveActivity call(HomeActivity home, String jid) {
        shadowOf(App.instance).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        // as the chat bar of a profile does; the price is left to the call screen to ask for
        LiveActivity.startLive(home, jid, "star_video", home.getSupportFragmentManager(), "home", true, -1);
        return (LiveActivity) Screens.next(home, 5000);
    }

    /** A paid call from Home reaches the anchor, connects, ends and is billed at the anchor's price. */
    @Test
    public void paidCallConnectsAndIsBilled() throws Exception {
        try (AnchorPhone anchor = new AnchorPhone(60)) {
            HomeActivity home = home();
            BackendState.Account me = payingUser(500);
            LiveActivity live = call(home, anchor.account.jid);
            VideoChatFragment screen = (VideoChatFragment) live.currentFragment;

            Stanza invite = anchor.next(AppIQNames.RTC_INVITE);
            String sid = AnchorPhone.attr(invite, AppIQNames.SID);
            assertEquals(me.jid, AnchorPhone.attr(invite, AppIQNames.CALLER));
            assertEquals(60, screen.price);
            anchor.answer(await(anchor.signals, s -> AnchorPhone.signal(s).contains("\"offer\"")));

            Stanza connect = anchor.next(AppIQNames.RTC_CONNECT);
            assertEquals(sid, AnchorPhone.attr(connect, AppIQNames.SID));
            until(() -> screen.callConnected);

            anchor.sendRtc(connect.getFrom().toString(), AppIQNames.RTC_TERMINATE, sid);
            until(live::isFinishing);
            assertEquals(440, me.coins);
            assertEquals(60, anchor.account.coins);
        }
    }

    /** Short of coins: a paying user whose coins cover under four minutes meets the recharge prompt once connected. */
    @Test
    public void shortOfCoinsMeetsTheRechargePrompt() throws Exception {
        try (AnchorPhone anchor = new AnchorPhone(60)) {
            HomeActivity home = home();
            payingUser(60);
            LiveActivity live = call(home, anchor.account.jid);
            String sid = AnchorPhone.attr(anchor.next(AppIQNames.RTC_INVITE), AppIQNames.SID);
            anchor.answer(await(anchor.signals, s -> AnchorPhone.signal(s).contains("\"offer\"")));
            Stanza connect = anchor.next(AppIQNames.RTC_CONNECT);

            String notEnough = live.getString(R.string.not_enough_coins);
            until(() -> ShadowDialog.getLatestDialog() != null
                    && Screens.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains(notEnough));
            assertTrue(ShadowDialog.getLatestDialog().isShowing());
            anchor.sendRtc(connect.getFrom().toString(), AppIQNames.RTC_TERMINATE, sid);
            until(live::isFinishing);
        }
    }

    /**
     * The screen a match opens, as Discover's match count-down does when it found an online anchor
     * (or one in wait mode), for a paying user.
     */
    static androidx.fragment.app.Fragment matchScreen(AnchorPhone anchor, boolean waitMode) {
        HomeActivity home = home();
        payingUser(500);
        shadowOf(App.instance).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        com.lorvavan.chat.protocol.nano.VCProto.AnchorInfo info = new com.lorvavan.chat.protocol.nano.VCProto.AnchorInfo();
        info.jid = anchor.account.jid;
        info.vcard = anchor.account.vcard;
        info.videoChatPrice = anchor.account.videoChatPrice;
        LiveActivity.startMatchCall(home, waitMode, info.jid, "match", "match", info, null);
        LiveActivity match = (LiveActivity) Screens.next(home, 5000);
        Screens.idle(100);
        return match.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    /** A match with an online anchor shows the match screen; answering it calls the anchor. */
    @Test
    public void matchedAnchorIsCalled() throws Exception {
        try (AnchorPhone anchor = new AnchorPhone(60)) {
            com.lorvavan.chat.module.live.fragment.CallConnectingFragment page =
                    (com.lorvavan.chat.module.live.fragment.CallConnectingFragment) matchScreen(anchor, false);
            LiveActivity match = (LiveActivity) page.requireActivity();
            assertEquals(match.getString(R.string.match_online_call_dial, anchor.account.vcard.nickName),
                    page.binding.statusText.getText().toString());

            page.binding.actionButton.performClick();
            LiveActivity live = (LiveActivity) Screens.next(match, 5000);
            assertTrue(match.isFinishing());
            Stanza invite = anchor.next(AppIQNames.RTC_INVITE);
            assertEquals(SessionManager.getCurrentJid(), AnchorPhone.attr(invite, AppIQNames.CALLER));
            assertEquals(60, ((VideoChatFragment) live.currentFragment).price);
            anchor.sendRtc(invite.getFrom().toString(), AppIQNames.RTC_REJECT, AnchorPhone.attr(invite, AppIQNames.SID));
            until(live::isFinishing);
        }
    }

    static void hubIq(AnchorPhone anchor, AppIQ iq) throws Exception {
        iq.setTo(JidCreate.from("hub.localhost"));
        iq.setType(IQ.Type.set);
        anchor.connection.createStanzaCollectorAndSend(iq).nextResultOrThrow();
    }

    static void xmppOnline() {
        until(() -> XMPPManager.shared().getConnection() != null && XMPPManager.shared().getConnection().isAuthenticated());
    }

    /** An anchor's call to a user's app arrives over XMPP and is turned down by its receiver. */
    @Test
    public void incomingCallIsRefused() throws Exception {
        try (AnchorPhone anchor = new AnchorPhone(60)) {
            home();
            xmppOnline();
            hubIq(anchor, new AppIQ(AppIQNames.NS_CALL, AppIQNames.INVITE).put(AppIQNames.CALLEE, SessionManager.getCurrentJid())
                    .put(AppIQNames.STREAMS, "VIDEO").put(AppIQNames.SOURCE, "anchor"));
            Stanza reject = anchor.next(AppIQNames.RTC_REJECT);
            String sid = AnchorPhone.attr(reject, AppIQNames.SID);
            assertTrue(XMPPCallManager.shared().getCallById(sid).isCallEnded());
        }
    }

    /**
     * An anchor's call-back request rings in the app; answering it tells the anchor yes, and the
     * anchor's call that follows is joined by the waiting call page: it connects and is billed.
     */
    @Test
    public void acceptedCallbackConnectsAndIsBilled() throws Exception {
        try (AnchorPhone anchor = new AnchorPhone(60)) {
            BlockingQueue<Stanza> replies = new LinkedBlockingQueue<>();
            anchor.connection.registerIQRequestHandler(new AbstractIqRequestHandler(AppIQNames.ELEMENT,
                    AppIQNames.NS_CALLBACK, IQ.Type.set, IQRequestHandler.Mode.async) {
                @Override
                public IQ handleIQRequest(IQ request) {
                    replies.add(request);
                    return IQ.createResultIQ(request);
                }
            });
            HomeActivity home = home();
            BackendState.Account me = payingUser(500);
            xmppOnline();
            shadowOf(App.instance).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
            hubIq(anchor, new CallbackIQ().put(AppIQNames.ATTR_ACTION, AppIQNames.REQUEST)
                    .put(AppIQNames.JID, SessionManager.getCurrentJid()));

            LiveActivity live = (LiveActivity) Screens.next(home, 60000);
            CallbackDialogFragment ring = (CallbackDialogFragment) live.ringFragment;
            Screens.idle(100);
            assertEquals(android.view.View.VISIBLE, ring.binding.lottieView.getVisibility());
            // answered 5 s into the ring: 8 s on, the page still waits for the anchor's call
            shadowOf(android.os.Looper.getMainLooper()).idleFor(5, java.util.concurrent.TimeUnit.SECONDS);
            ring.binding.lottieView.performClick();
            CallbackIQ reply = (CallbackIQ) await(replies, s -> true);
            assertEquals(AppIQNames.REPLY, reply.getAction());
            assertEquals("true", reply.get(AppIQNames.AGREE));
            shadowOf(android.os.Looper.getMainLooper()).idleFor(8, java.util.concurrent.TimeUnit.SECONDS);
            assertTrue(!live.isFinishing());

            hubIq(anchor, new AppIQ(AppIQNames.NS_CALL, AppIQNames.INVITE).put(AppIQNames.CALLEE, me.jid)
                    .put(AppIQNames.STREAMS, "VIDEO").put(AppIQNames.SOURCE, "call_back"));
            anchor.answer(await(anchor.signals, s -> AnchorPhone.signal(s).contains("\"offer\"")));
            Stanza connect = anchor.next(AppIQNames.RTC_CONNECT);
            VideoChatFragment screen = (VideoChatFragment) live.currentFragment;
            until(() -> screen.callConnected);
            assertTrue(!live.isFinishing());
            anchor.sendRtc(connect.getFrom().toString(), AppIQNames.RTC_TERMINATE, AnchorPhone.attr(connect, AppIQNames.SID));
            until(live::isFinishing);
            assertEquals(440, me.coins);
            assertEquals(60, anchor.account.coins);
        }
    }

    /** A gift picked from the call's gift button and panel reaches the anchor, and the server takes its price. */
    @Test
    public void giftInTheCallReachesTheAnchorAndTakesCoins() throws Exception {
        com.lorvavan.chat.protocol.nano.VCProto.PropCategory category = new com.lorvavan.chat.protocol.nano.VCProto.PropCategory();
        com.lorvavan.chat.protocol.nano.VCProto.VPBProp rose = new com.lorvavan.chat.protocol.nano.VCProto.VPBProp();
        rose.id = "rose";
        rose.title = "Rose";
        rose.gemsPrice = 30;
        rose.isActive = true;
        category.vpbProps = new com.lorvavan.chat.protocol.nano.VCProto.VPBProp[] {rose};
        Servers.backend.state.propCategories.add(category);
        try (AnchorPhone anchor = new AnchorPhone(60)) {
            BlockingQueue<Stanza> gifts = new LinkedBlockingQueue<>();
            anchor.connection.addAsyncStanzaListener(gifts::add, new StanzaExtensionFilter(AppIQNames.META, AppIQNames.NS_MESSAGE));
            HomeActivity home = home();
            BackendState.Account me = payingUser(500);
            LiveActivity live = call(home, anchor.account.jid);
            VideoChatFragment screen = (VideoChatFragment) live.currentFragment;
            String sid = AnchorPhone.attr(anchor.next(AppIQNames.RTC_INVITE), AppIQNames.SID);
            anchor.answer(await(anchor.signals, s -> AnchorPhone.signal(s).contains("\"offer\"")));
            Stanza connect = anchor.next(AppIQNames.RTC_CONNECT);
            until(() -> screen.callConnected);

            // the gift button opens the panel; the gift it shows is picked there, as its item click does
            screen.binding.giftButton.performClick();
            until(() -> screen.binding.giftsView.getVisibility() == android.view.View.VISIBLE);
            com.lorvavan.chat.protocol.nano.VCProto.VPBProp prop = com.lorvavan.chat.module.live.LiveUtils
                    .getActiveCategories(SessionManager.getInstance().getMainInfoCopy()).get(0).vpbProps[0];
            screen.binding.giftsView.onItemClick(prop);
            Stanza gift = await(gifts, s -> true);
            StandardExtensionElement meta = (StandardExtensionElement) gift.getExtensionElement(AppIQNames.META, AppIQNames.NS_MESSAGE);
            assertEquals("rose", meta.getAttributeValue("prop_id"));
            assertEquals(me.jid, gift.getFrom().asBareJid().toString());
            assertEquals(470, me.coins);
            assertEquals(30, anchor.account.coins);
            anchor.sendRtc(connect.getFrom().toString(), AppIQNames.RTC_TERMINATE, sid);
            until(live::isFinishing);
        } finally {
            Servers.backend.state.propCategories.remove(category);
        }
    }

    /** The server's gift catalogue offers this gift (obtainMethod 1: VIP only) until its category is removed. */
    static com.lorvavan.chat.protocol.nano.VCProto.PropCategory offerGift(String id, int price, int obtainMethod) {
        com.lorvavan.chat.protocol.nano.VCProto.PropCategory category = new com.lorvavan.chat.protocol.nano.VCProto.PropCategory();
        com.lorvavan.chat.protocol.nano.VCProto.VPBProp prop = new com.lorvavan.chat.protocol.nano.VCProto.VPBProp();
        prop.id = id;
        prop.title = id;
        prop.gemsPrice = price;
        prop.isActive = true;
        prop.obtainMethod = obtainMethod;
        category.vpbProps = new com.lorvavan.chat.protocol.nano.VCProto.VPBProp[] {prop};
        Servers.backend.state.propCategories.add(category);
        return category;
    }

    /** Home's call to the anchor, who takes it: the call page once connected, with its chat (the anchor's thread) open. */
    static VideoChatFragment connectedCall(HomeActivity home, AnchorPhone anchor) throws Exception {
        VideoChatFragment screen = (VideoChatFragment) call(home, anchor.account.jid).currentFragment;
        anchor.next(AppIQNames.RTC_INVITE);
        anchor.answer(await(anchor.signals, s -> AnchorPhone.signal(s).contains("\"offer\"")));
        anchor.next(AppIQNames.RTC_CONNECT);
        until(() -> screen.callConnected && screen.presenter.sender.getThread() != null);
        return screen;
    }

    /** The anchor hangs up; the call page closes. */
    static void hangUp(AnchorPhone anchor, VideoChatFragment screen) throws Exception {
        anchor.sendRtc(XMPPManager.shared().getConnection().getUser().toString(), AppIQNames.RTC_TERMINATE, screen.getCallSid());
        until(screen.requireActivity()::isFinishing);
    }

    /** Demanded gift: the anchor asks for a gift in the call, the call page shows its button, and a tap sends the gift. */
    @Test
    public void demandedGiftInTheCallIsSentFromItsButton() throws Exception {
        com.lorvavan.chat.protocol.nano.VCProto.PropCategory category = offerGift("kiss", 40, 0);
        try (AnchorPhone anchor = new AnchorPhone(60)) {
            BlockingQueue<Stanza> gifts = new LinkedBlockingQueue<>();
            anchor.connection.addAsyncStanzaListener(gifts::add, new StanzaExtensionFilter(AppIQNames.META, AppIQNames.NS_MESSAGE));
            HomeActivity home = home();
            BackendState.Account me = payingUser(500);
            VideoChatFragment screen = connectedCall(home, anchor);
            // as the anchor's chat sends it (DataSourceHolder.ChatService.sendMessageWithDemandGift)
            anchor.connection.sendStanza(anchor.connection.getStanzaFactory().buildMessageStanza()
                    .to(JidCreate.from(me.jid)).ofType(Message.Type.chat).setBody("")
                    .addExtension(StandardExtensionElement.builder(AppIQNames.META, AppIQNames.NS_MESSAGE)
                            .addAttribute(AppIQNames.TYPE, "501").addAttribute("prop_id", "kiss").addAttribute("price", "40")
                            .addAttribute("desc", "a kiss?").addAttribute("special", "false").addAttribute("category", "0").build())
                    .build());
            until(() -> screen.binding.demandGiftButton.getVisibility() == android.view.View.VISIBLE);
            screen.binding.demandGiftButton.performClick();
            Stanza gift = await(gifts, s -> true);
            assertEquals("kiss", ((StandardExtensionElement) gift.getExtensionElement(AppIQNames.META, AppIQNames.NS_MESSAGE))
                    .getAttributeValue("prop_id"));
            assertEquals(460, me.coins);
            assertEquals(40, anchor.account.coins);
            hangUp(anchor, screen);
        } finally {
            Servers.backend.state.propCategories.remove(category);
        }
    }

    /** VIP-only gift: for a user who isn't VIP it opens the VIP dialog, which lists the plans; the plan paid for makes the user VIP. */
    @Test
    public void vipOnlyGiftOffersThePlansToBuy() throws Exception {
        com.lorvavan.chat.protocol.nano.VCProto.PropCategory category = offerGift("crown", 30, 1);
        try (AnchorPhone anchor = new AnchorPhone(60)) {
            HomeActivity home = home();
            BackendState.Account me = payingUser(500);
            VideoChatFragment screen = connectedCall(home, anchor);
            until(() -> !screen.subscribeItems.isEmpty());

            screen.binding.giftButton.performClick();
            until(() -> screen.binding.giftsView.getVisibility() == android.view.View.VISIBLE);
            screen.binding.giftsView.onItemClick(com.lorvavan.chat.module.live.LiveUtils
                    .getActiveCategories(SessionManager.getInstance().getMainInfoCopy()).get(0).vpbProps[0]);
            androidx.recyclerview.widget.RecyclerView plans = screen.vipSubscribeDialog.findViewById(R.id.list);
            until(() -> plans.getChildCount() > 0);
            com.android.billingclient.api.b_2.setPurchase("vip_month", PaymentJobTest.playPurchase("vip_month"));
            plans.getChildAt(0).performClick();
            until(() -> me.vip);
            hangUp(anchor, screen);
        } finally {
            Servers.backend.state.propCategories.remove(category);
        }
    }

    /**
     * Short of coins: a call-back rings (the coins cover the anchor's price when it is asked for), the
     * coins go elsewhere meanwhile, and the user answers: the call page's recharge dialog lists the coin packs.
     */
    @Test
    public void shortOfCoinsAnsweringACallbackSeesTheCoinPacks() throws Exception {
        try (AnchorPhone anchor = new AnchorPhone(60)) {
            HomeActivity home = home();
            BackendState.Account me = payingUser(60);
            xmppOnline();
            shadowOf(App.instance).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
            hubIq(anchor, new CallbackIQ().put(AppIQNames.ATTR_ACTION, AppIQNames.REQUEST).put(AppIQNames.JID, me.jid));
            LiveActivity live = (LiveActivity) Screens.next(home, 60000);
            Screens.idle(100);
            ((CallbackDialogFragment) live.ringFragment).binding.lottieView.performClick();
            payingUser(30);
            hubIq(anchor, new AppIQ(AppIQNames.NS_CALL, AppIQNames.INVITE).put(AppIQNames.CALLEE, me.jid)
                    .put(AppIQNames.STREAMS, "VIDEO").put(AppIQNames.SOURCE, "call_back"));

            VideoChatFragment screen = (VideoChatFragment) live.currentFragment;
            until(() -> screen.getChildFragmentManager().findFragmentByTag("tag_video_chat") != null);
            com.lorvavan.chat.module.billing.ui.coin.LiveRechargeDialogFragment dialog = (com.lorvavan.chat.module.billing.ui.coin.LiveRechargeDialogFragment)
                    screen.getChildFragmentManager().findFragmentByTag("tag_video_chat");
            androidx.recyclerview.widget.RecyclerView packs = dialog.binding.recyclerView;
            until(() -> packs.getChildCount() == 2);
            assertEquals("100", ((android.widget.TextView) packs.getChildAt(0).findViewById(R.id.right_text)).getText().toString());
            // the dialog's close button closes it, and the call page, short of coins, ends
            dialog.binding.closeButton.performClick();
            screen.getChildFragmentManager().executePendingTransactions();
            assertNull(screen.getChildFragmentManager().findFragmentByTag("tag_video_chat"));
            hangUp(anchor, screen);
        }
    }

    /** A user's free call ends when its free time is up, and the rating of the anchor is offered. */
    @Test
    public void freeCallEndsWithTheRating() throws Exception {
        Servers.backend.state.freeCallSeconds = 1;
        try (AnchorPhone anchor = new AnchorPhone(60)) {
            HomeActivity home = home();
            // as Home's tabs ask for it
            SessionManager.getInstance().loadFreeCallStatus();
            until(() -> SessionManager.getInstance().isFlagSet());
            LiveActivity live = call(home, anchor.account.jid);
            anchor.next(AppIQNames.RTC_INVITE);
            anchor.answer(await(anchor.signals, s -> AnchorPhone.signal(s).contains("\"offer\"")));
            anchor.next(AppIQNames.RTC_CONNECT);

            anchor.next(AppIQNames.RTC_TERMINATE);
            Activity rating = Screens.next(live, 10000);
            assertEquals(TransparentActionsActivity.class, rating.getClass());
            android.app.Dialog dialog = ShadowDialog.getLatestDialog();
            assertTrue(dialog.isShowing());
            Screens.click(dialog.getWindow().getDecorView(), R.id.confirm_button);
            assertTrue(rating.isFinishing());
            assertEquals(0, Servers.backend.state.account(SessionManager.getCurrentJid()).coins);
            assertEquals(0, anchor.account.coins);
        } finally {
            Servers.backend.state.freeCallSeconds = 60;
        }
    }

    /** A call the anchor refuses offers the other anchors on line, and one of them is called from there. */
    @Test
    public void refusedCallOffersOtherAnchorsToCall() throws Exception {
        try (AnchorPhone busy = new AnchorPhone(60); AnchorPhone other = new AnchorPhone(40)) {
            HomeActivity home = home();
            payingUser(500);
            LiveActivity live = call(home, busy.account.jid);
            Stanza invite = busy.next(AppIQNames.RTC_INVITE);
            busy.sendRtc(invite.getFrom().toString(), AppIQNames.RTC_REJECT, AnchorPhone.attr(invite, AppIQNames.SID));
            until(live::isFinishing);

            until(() -> home.getSupportFragmentManager().findFragmentByTag("n") != null);
            com.lorvavan.chat.module.live.fragment.CloudAnchorsDialog offer =
                    (com.lorvavan.chat.module.live.fragment.CloudAnchorsDialog) home.getSupportFragmentManager().findFragmentByTag("n");
            until(() -> offer.binding.list.getAdapter() != null && offer.binding.list.getChildCount() > 0);
            int position = -1;
            for (int i = 0; i < offer.adapter.items.size(); i++) {
                if (other.account.jid.equals(((chat.anchor.AnchorItem) offer.adapter.items.get(i)).jid)) {
                    position = i;
                }
            }
            assertTrue(position >= 0);
            offer.binding.list.scrollToPosition(position);
            final int shown = position;
            until(() -> offer.binding.list.findViewHolderForAdapterPosition(shown) != null);
            Screens.click(offer.binding.list.findViewHolderForAdapterPosition(shown).itemView, R.id.card_view);

            LiveActivity next = (LiveActivity) Screens.next(home, 5000);
            Stanza call = other.next(AppIQNames.RTC_INVITE);
            assertEquals(SessionManager.getCurrentJid(), AnchorPhone.attr(call, AppIQNames.CALLER));
            other.sendRtc(call.getFrom().toString(), AppIQNames.RTC_REJECT, AnchorPhone.attr(call, AppIQNames.SID));
            until(next::isFinishing);
        }
    }

    /**
     * A right swipe on the Discover card of an anchor in wait mode opens the wait-mode call under the
     * wait overlay, which goes once the call connects.
     */
    @Test
    public void rightSwipeOnAWaitingAnchorOpensWaitMode() throws Exception {
        // Discover as a new start finds it: the anchors there before go offline, the match loaders begin anew
        DiscoverJobTest.othersOffline();
        app.match.MatchAnchorLoader.instance = null;
        app.match.MatchRemainingLoader.instance = null;
        try (AnchorPhone anchor = new AnchorPhone(60)) {
            anchor.account.waitMode = true;
            HomeActivity home = home();
            payingUser(500);
            shadowOf(App.instance).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
            DiscoverJobTest.cards(home).binding.cardPanel.swipeOut(1);

            LiveActivity live = (LiveActivity) Screens.next(home, 30000);
            Screens.idle(100);
            com.lorvavan.chat.module.live.fragment.WaitingFragment page = (com.lorvavan.chat.module.live.fragment.WaitingFragment)
                    live.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
            // the wait overlay lies over the call until it connects; the call starts on its own
            assertEquals(page.helper.binding.getRoot(), page.binding.videoContainer.getChildAt(0));
            Stanza invite = anchor.next(AppIQNames.RTC_INVITE);
            anchor.answer(await(anchor.signals, s -> AnchorPhone.signal(s).contains("\"offer\"")));
            Stanza connect = anchor.next(AppIQNames.RTC_CONNECT);
            until(() -> page.callConnected);
            assertEquals(android.view.View.GONE, page.binding.videoContainer.getVisibility());
            anchor.sendRtc(connect.getFrom().toString(), AppIQNames.RTC_TERMINATE, AnchorPhone.attr(invite, AppIQNames.SID));
            until(live::isFinishing);
        }
    }

    /** The story ring that an anchor's call message (type 12, category 1) opens over Home. */
    static com.lorvavan.chat.module.live.fragment.StoryRingFragment storyRing(HomeActivity home, AnchorPhone anchor,
                                                                            String story) throws Exception {
        xmppOnline();
        // call pages of earlier tests finished but were never destroyed here, so they still stand
        // as open call pages that turn a call message down
        com.lorvavan.chat.module.home.CallHistoryRecorder.getInstance().checkers.clear();
        anchor.connection.sendStanza(anchor.connection.getStanzaFactory().buildMessageStanza()
                .to(JidCreate.from(SessionManager.getCurrentJid())).ofType(Message.Type.chat)
                .addExtension(StandardExtensionElement.builder(AppIQNames.META, AppIQNames.NS_MESSAGE)
                        .addAttribute(AppIQNames.TYPE, "12").addAttribute("category", "1")
                        .addAttribute("step", "2").addAttribute("identify_name", story).build())
                .build());
        LiveActivity live = (LiveActivity) Screens.next(home, 60000);
        Screens.idle(100);
        return (com.lorvavan.chat.module.live.fragment.StoryRingFragment) live.ringFragment;
    }

    /** Story calls: an anchor's call message rings in the app as the story call it names; declined, no call. */
    @Test
    public void callMessageStartsTheStoryRing() throws Exception {
        try (AnchorPhone anchor = new AnchorPhone(60)) {
            com.lorvavan.chat.module.live.fragment.StoryRingFragment ring = storyRing(home(), anchor, "story-7");
            assertEquals(anchor.account.jid, ring.contact);
            assertEquals("story-7", ring.storyId);
            assertEquals(2, ring.step);
            assertEquals(android.view.View.VISIBLE, ring.binding.lottieView.getVisibility());
            ring.binding.overlayView.performClick();
            until(ring.requireActivity()::isFinishing);
            assertTrue(anchor.rtc.isEmpty());
        }
    }

    /** An answered story ring calls the anchor, connects and is billed at the anchor's price. */
    @Test
    public void answeredStoryRingCallsTheAnchor() throws Exception {
        try (AnchorPhone anchor = new AnchorPhone(35)) {
            HomeActivity home = home();
            BackendState.Account me = payingUser(300);
            shadowOf(App.instance).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
            com.lorvavan.chat.module.live.fragment.StoryRingFragment ring = storyRing(home, anchor, "story-42");
            LiveActivity live = (LiveActivity) ring.requireActivity();
            ring.binding.lottieView.performClick();
            Stanza invite = anchor.next(AppIQNames.RTC_INVITE);
            assertEquals(me.jid, AnchorPhone.attr(invite, AppIQNames.CALLER));
            anchor.answer(await(anchor.signals, s -> AnchorPhone.signal(s).contains("\"offer\"")));
            Stanza connect = anchor.next(AppIQNames.RTC_CONNECT);
            VideoChatFragment screen = (VideoChatFragment) live.currentFragment;
            until(() -> screen.callConnected);
            anchor.sendRtc(connect.getFrom().toString(), AppIQNames.RTC_TERMINATE, AnchorPhone.attr(invite, AppIQNames.SID));
            until(live::isFinishing);
            assertEquals(265, me.coins);
            assertEquals(35, anchor.account.coins);
        }
    }
}
