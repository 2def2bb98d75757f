/*
 * Exercises the purchase paths reachable from the Mine tab against the local backend: the coin
 * store, the VIP store, the first-recharge offer reached from a chat, the payment history page,
 * support links and a UPI channel. Purchases are registered through b_2.setPurchase with records
 * made by playPurchase. A buy click made before any purchase is registered is expected to leave
 * the balance or VIP state unchanged. Server-side results are read back from BackendState through
 * me(), while await polls a condition with Screens.idle and fails the test if the condition still
 * doesn't hold at the deadline.
 */
package com.lorvavan.chat.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.android.billingclient.api.b_2;
import com.android.billingclient.api.k_2;
import com.lorvavan.chat.module.billing.model.SkuItem;
import com.lorvavan.chat.module.billing.ui.coin.BuyCoinActivity;
import com.lorvavan.chat.module.billing.ui.coin.RechargeDialogFragment;
import com.lorvavan.chat.module.chat.MessageChatActivity;
import com.lorvavan.chat.module.dialog.CountDownActivity;
import com.lorvavan.chat.module.messages.MessagesFragment;
import com.lorvavan.chat.module.billing.ui.coin.item.CoinNumberView;
import com.lorvavan.chat.module.billing.ui.vip.NewVipSubActivity;
import com.lorvavan.chat.module.home.HomeActivity;
import com.lorvavan.chat.module.home.HomeViewPager;
import com.lorvavan.chat.module.mine.ParaMineFragment;
import com.lorvavan.chat.module.mine.item.VipStoreView;
import com.lorvavan.chat.module.paymenthistory.PaymentHistoryActivity;
import com.lorvavan.chat.module.billing.ui.intent.BrowserPaymentActivity;
import com.lorvavan.chat.module.billing.ui.intent.UpiPaymentFragment;
import com.lorvavan.chat.protocol.nano.VCProto;
import com.mumu.videochat.R;

import androidx.recyclerview.widget.RecyclerView;

import app.chat.ChatMessageFragment;
import app.chat.UnlockMessageDialog;
import app.databinding.ChatListBinding;
import app.payment2.PaymentChannelManager;
import app.vip.VipSubItem;
import chat.conversation.ConversationFragment;
import co.weldania.xmpp.iq.AppIQNames;
import backend.BackendState;

import org.jivesoftware.smack.ConnectionConfiguration;
import org.jivesoftware.smack.packet.Message;
import org.jivesoftware.smack.packet.StandardExtensionElement;
import org.jivesoftware.smack.tcp.XMPPTCPConnection;
import org.jivesoftware.smack.tcp.XMPPTCPConnectionConfiguration;
import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;
import org.jxmpp.jid.impl.JidCreate;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import menu.MenuItem;
import net.aihelp.init.AIHelpSupport;
import support.AiHelpLauncher;
import session.SessionManager;

/** Jobs 29-34: the coin store, the VIP store, the payment history and payment support, from the Mine tab. */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartTestApp.class)
public class PaymentJobTest {

    /**
     * The servers are started once for the whole class.
     */
    @BeforeClass
    public static void servers() throws Exception {
        Servers.start();
    }

    @After
    public void signOut() {
        // Each test signs in anew as a visitor, so logging out returns the app to the login
        // screen.
        SessionManager.getInstance().logout();
    }

    private static ParaMineFragment mineTab(HomeActivity home) {
        // After selecting the page, a 50 ms idle gives the fragment time to attach before it is
        // read.
        home.binding.viewPager.selectPage(HomeViewPager.INDEX_MINE);
        Screens.idle(50);
        return (ParaMineFragment) home.binding.viewPager.getCurrentFragment();
    }

    /** Taps the Mine row with this title, as its row view does. */
    private static void tapRow(ParaMineFragment mine, int title) {
        // A row matches when its text equals the resolved string. Its listener is called with the
        // fragment's root view. If no row matches, an AssertionError names the missing title.
        for (MenuItem item : mine.menuItems) {
            if (mine.getString(title).equals(item.text)) {
                item.listener.onClick(mine.getView());
                return;
            }
        }
        throw new AssertionError("no row " + mine.getString(title));
    }

    private static BackendState.Account me() {
        // The account is looked up by the current session's jid, so this only works while signed
        // in.
        return Servers.backend.state.account(SessionManager.getCurrentJid());
    }

    private static void await(BooleanSupplier done, long ms) {
        // The deadline is now plus ms, and the loop idles in 50 ms steps. The condition is checked
        // once more after the loop, so it passes if it holds at that final check, even past the
        // deadline. For example, ms = 5000 allows about 100 idles.
        long end = System.currentTimeMillis() + ms;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            Screens.idle(50);
        }
        assertTrue(done.getAsBoolean());
    }

    /** A purchase as Play would report it for this product. */
    static k_2 playPurchase(String productId) throws Exception {
        // nanoTime makes each token unique, so every purchase looks new to the server's used-token
        // set. The order id is the token with a GPA. prefix.
        String token = "token-" + System.nanoTime();
        return new k_2("{\"orderId\":\"GPA." + token + "\",\"productId\":\"" + productId + "\",\"purchaseToken\":\""
                + token + "\",\"purchaseTime\":" + System.currentTimeMillis() + ",\"autoRenewing\":true}", "signature");
    }

    /** The coin packs the store lists after its header slot (which may hold the first-recharge offer). */
    private static List<String> coinPacks(BuyCoinActivity store) {
        // The first item is the header slot, so it is dropped. An empty list is returned as is,
        // because subList(1, 0) would throw.
        List<Object> items = store.adapter.items;
        return skus(items.isEmpty() ? items : items.subList(1, items.size()));
    }

    private static List<String> skus(List<?> items) {
        List<String> list = new ArrayList<>();
        for (Object o : items) {
            // SkuItems without a product id are skipped, VipSubItems contribute their sku's id,
            // and any other item is ignored.
            if (o instanceof SkuItem && ((SkuItem) o).getProductId() != null) list.add(((SkuItem) o).getProductId());
            if (o instanceof VipSubItem) list.add(((VipSubItem) o).sku.getProductId());
        }
        return list;
    }

    /** The store lists the server's coin packs and caches them; a cancelled purchase changes nothing, a paid one is credited. */
    @Test
    public void buyCoins() throws Exception {
        HomeActivity home = LoginJobTest.visitorLogin(LoginJobTest.loginScreen());
        tapRow(mineTab(home), R.string.mine_get_coins);
        BuyCoinActivity store = (BuyCoinActivity) Screens.next(home, 5000);
        await(() -> coinPacks(store).size() == 2, 5000);
        // The server offers exactly these two packs, in this order.
        assertEquals(List.of("coins_100", "coins_500"), coinPacks(store));
        // the listed packs are cached whole, so the next store shows them before the server answers
        SkuItem cached = (SkuItem) ((java.util.Map<?, ?>) app.payment2.SkuCache.loadCachedSkus()
                .get(app.story.StoreEntry.COINS_STORE.getValue())).get("coins_100");
        // The cache is keyed first by the coin store's entry value and then by product id.
        assertEquals(100, cached.getCounts());

        // Play answers that the user cancelled: the balance stays
        store.onSkuItemClick((SkuItem) store.adapter.items.get(1));
        // No purchase is registered yet, so the click ends unpaid. After 1.1 s, both the server
        // balance and the header must still read 0.
        Screens.idle(1100);
        assertEquals(0, me().coins);
        assertEquals("0", balance(store));

        b_2.setPurchase("coins_100", playPurchase("coins_100"));
        store.onSkuItemClick((SkuItem) store.adapter.items.get(1));
        // The header updates only once the server has credited the purchase.
        await(() -> "100".equals(balance(store)), 10000);
        assertEquals(100, me().coins);
    }

    /**
     * A Play purchase whose token the server already credited is refused: the store says so and the
     * balance stays; the pay-error dialog's button opens support (job 34).
     */
    @Test
    public void replayedPurchaseIsRefused() throws Exception {
        HomeActivity home = LoginJobTest.visitorLogin(LoginJobTest.loginScreen());
        tapRow(mineTab(home), R.string.mine_get_coins);
        BuyCoinActivity store = (BuyCoinActivity) Screens.next(home, 5000);
        await(() -> coinPacks(store).size() == 2, 5000);
        k_2 purchase = playPurchase("coins_100");
        // The token is marked as used before the purchase is made, so the server's check refuses
        // it.
        Servers.backend.state.usedPurchaseTokens.add(purchase.getPurchaseToken());
        b_2.setPurchase("coins_100", purchase);
        store.onSkuItemClick((SkuItem) store.adapter.items.get(1));
        await(() -> store.getString(R.string.purchase_failed).equals(ShadowToast.getTextOfLatestToast()), 10000);
        assertEquals(0, me().coins);
        assertEquals("0", balance(store));
        // Clearing lastShown means the assertion below shows that this click opened support.
        AIHelpSupport.lastShown = null;
        // The pay-error dialog is found under the tag "PayErrorDialog", and its tv_confirm button
        // is the one that opens support.
        Screens.click(Screens.dialog(store, "PayErrorDialog").getView(), R.id.tv_confirm);
        assertEquals(AiHelpLauncher.entranceId, AIHelpSupport.lastShown.entranceId);
        assertEquals("recharge_support", AIHelpSupport.userTags.get("source"));
    }

    /** The VIP store lists the server's subscriptions; the plan chosen and paid through its subscribe button makes the account VIP. */
    @Test
    public void subscribeVip() throws Exception {
        HomeActivity home = LoginJobTest.visitorLogin(LoginJobTest.loginScreen());
        ParaMineFragment mine = mineTab(home);
        // The search is depth-first over the Mine tab's views, and the row's first child receives
        // the click.
        VipStoreView row = find(mine.getView(), VipStoreView.class);
        assertNotNull(row);
        ((ViewGroup) row).getChildAt(0).performClick();
        NewVipSubActivity store = (NewVipSubActivity) Screens.next(home, 5000);
        await(() -> !store.mainAdapter.items.isEmpty(), 5000);
        assertEquals(List.of("vip_month"), skus(store.mainAdapter.items));

        // the user picks the plan and taps subscribe
        store.onItemClick(store.mainAdapter.items.get(0));
        // No purchase is registered for this press, so the account must stay non-VIP and the store
        // must stay open.
        store.binding.buyView.performClick();
        Screens.idle(500);
        assertFalse(me().vip);
        assertFalse(store.isFinishing());

        b_2.setPurchase("vip_month", playPurchase("vip_month"));
        store.binding.buyView.performClick();
        // Once the subscription is paid, the store closes itself.
        await(store::isFinishing, 10000);
        assertTrue(me().vip);
        // The session's local account copy must show VIP too, not only the server record.
        assertTrue(SessionManager.getInstance().getAccountInfoCopy().userAccount.isVip);
    }

    /**
     * A recharge dialog closed unpaid in a chat opens the limited-time offer with the
     * server's first-recharge pack; buying it is verified and credits its coins.
     */
    @Test
    public void firstRechargeOffer() throws Exception {
        HomeActivity home = LoginJobTest.visitorLogin(LoginJobTest.loginScreen());
        // A new anchor account sends the paid picture from its own XMPP connection.
        BackendState.Account anchor = Servers.backend.state.newAccount(BackendState.ROLE_ANCHOR);
        home.binding.viewPager.selectPage(HomeViewPager.INDEX_MESSAGE);
        Screens.idle(100);
        ConversationFragment list = ((MessagesFragment) home.binding.viewPager.getCurrentFragment()).conversationFragment;
        XMPPTCPConnection peer = new XMPPTCPConnection(XMPPTCPConnectionConfiguration.builder()
                .setUsernameAndPassword(anchor.jid.substring(0, anchor.jid.indexOf('@')), anchor.vcToken).setXmppDomain("localhost")
                .setHost("127.0.0.1").setPort(Servers.xmpp.port()).setResource("peer")
                .setSecurityMode(ConnectionConfiguration.SecurityMode.disabled).build());
        peer.connect().login();
        try {
            // a paid picture the visitor can't afford
            Message m = new Message(JidCreate.from(SessionManager.getCurrentJid()), Message.Type.chat);
            // The META extension marks the message as needing payment at price 30, with the
            // picture served from the backend.
            m.addExtension(StandardExtensionElement.builder(AppIQNames.META, AppIQNames.NS_MESSAGE)
                    .addAttribute(AppIQNames.TYPE, "2").addAttribute("need_pay", "true").addAttribute("price", "30")
                    .addAttribute("path_url", Servers.backend.baseUrl() + "/p.jpg").build());
            peer.sendStanza(m);
            // The conversation appears asynchronously, and update on its first item is what opens
            // the chat.
            await(() -> !list.getAdapter().getItems().isEmpty(), 10000);
            list.update(list.getAdapter().getItems().get(0));
            MessageChatActivity chat = (MessageChatActivity) Screens.next(home, 10000);
            ChatMessageFragment fragment = (ChatMessageFragment) chat.messageFragment;
            await(() -> fragment.adapter.items.stream().anyMatch(i -> i instanceof chatmodel.PictureMessage), 10000);
            Screens.idle(200);
            RecyclerView rows = fragment.recyclerView;
            rows.measure(1080, 1920);
            // The rows are laid out so the picture's view holder exists and its itemView can be
            // handed to onItemClick.
            rows.layout(0, 0, 1080, 1920);
            // The scan runs backwards from the last item to the newest picture. The await above
            // guarantees that one exists, so the scan always stops.
            int at = fragment.adapter.items.size() - 1;
            while (!(fragment.adapter.items.get(at) instanceof chatmodel.PictureMessage)) at--;
            fragment.onItemClick((chatmodel.PictureMessage) fragment.adapter.items.get(at), rows.findViewHolderForAdapterPosition(at).itemView);
            ((UnlockMessageDialog) Screens.dialog(chat, "UnlockMessageFragment")).binding.rootLayout.performClick();
            // Clicking to unlock opens the recharge dialog under this tag, and its emptyIcon
            // closes it without paying.
            RechargeDialogFragment recharge = (RechargeDialogFragment) Screens.dialog(chat, "tag_purchase_private_video");
            recharge.binding.emptyIcon.performClick();

            CountDownActivity offer = (CountDownActivity) Screens.next(chat, 5000);
            // the pack comes from the SKU cache or from the server
            await(() -> "200".equals(offer.dataBinding.coinsView.getText().toString()), 30000);
            // The offer must show 200 coins before its pack is registered and bought; that wait
            // allows up to 30 s.
            b_2.setPurchase("first_recharge_200", playPurchase("first_recharge_200"));
            offer.dataBinding.buyView.performClick();
            await(offer::isFinishing, 10000);
            assertEquals(200, me().coins);
        } finally {
            peer.disconnect();
        }
    }

    /** The history page opens and is handed the address of the account's orders on the server. */
    @Test
    public void paymentHistory() throws Exception {
        HomeActivity home = LoginJobTest.visitorLogin(LoginJobTest.loginScreen());
        // The order is created on the server before the page opens, so the orders page can list it
        // as unpaid.
        BackendState.Order order = Servers.backend.state.newOrder(SessionManager.getCurrentJid(), "coins_500");
        tapRow(mineTab(home), R.string.payment_history);
        PaymentHistoryActivity history = (PaymentHistoryActivity) Screens.next(home, 5000);
        // pageUrl is set asynchronously once the page is ready.
        await(() -> history.pageUrl != null, 5000);
        String loaded = org.robolectric.Shadows.shadowOf(history.binding.webView).getLastLoadedUrl();
        // The loaded address is the server's history URL followed by a query string.
        assertTrue(loaded, loaded.startsWith(Servers.backend.state.historyUrl + "?"));
        // what the page's script then loads: the orders page the app hands it
        String page = new String(new java.net.URL(history.jsHandler.getPageUrl()).openStream().readAllBytes());
        // The page is fetched straight from the URL the JS handler exposes. Each order line shows
        // the order id, the product and its status.
        assertTrue(page, page.contains(order.id + " coins_500 unpaid"));
    }

    /** The balance the store's header shows. */
    private static String balance(BuyCoinActivity store) {
        // The first CoinNumberView in the store's view tree provides the balance text.
        return find(store.binding.getRoot(), CoinNumberView.class).mDataBinding.tvBalance.getText().toString();
    }

    private static <T> T find(View view, Class<T> type) {
        // The search is a depth-first pre-order walk: the view itself is checked before its
        // children. It returns the first match found, or null if there is none.
        if (type.isInstance(view)) return type.cast(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Mine, Get coins, the page's support view opens support (and its thumbnail slides away). */
    @Test
    public void coinPageSupportView() {
        HomeActivity home = LoginJobTest.visitorLogin(LoginJobTest.loginScreen());
        tapRow(mineTab(home), R.string.mine_get_coins);
        BuyCoinActivity store = (BuyCoinActivity) Screens.next(home, 5000);
        // Clearing lastShown means only this click can satisfy the assertions below.
        AIHelpSupport.lastShown = null;
        ((ChatListBinding) store.binding).supportView.performClick();
        Screens.idle(1000);
        assertEquals(AiHelpLauncher.entranceId, AIHelpSupport.lastShown.entranceId);
        assertEquals("recharge_support", AIHelpSupport.userTags.get("source"));
    }

    /**
     * With a UPI channel listed before Google Play, a coin pack is ordered on the server,
     * paid in the payment app chosen from the channel's apps, confirmed on return and credited.
     */
    @Test
    public void buyCoinsThroughOtherChannel() throws Exception {
        VCProto.PaymentChannel upi = new VCProto.PaymentChannel();
        upi.channelName = "upi";
        upi.channelType = "upi";
        upi.intentConfig = new VCProto.IntentConfig();
        // Listing this channel before Google Play is what routes the coin purchase through the UPI
        // flow.
        upi.intentConfig.uRI = "upi://pay";
        Servers.backend.state.payChannel = upi;
        // a payment app on the phone that takes the channel's intents
        ResolveInfo payApp = new ResolveInfo();
        payApp.activityInfo = new ActivityInfo();
        payApp.activityInfo.packageName = "com.pay.app";
        payApp.activityInfo.applicationInfo = new ApplicationInfo();
        payApp.activityInfo.applicationInfo.packageName = "com.pay.app";
        // A payment app is registered that resolves ACTION_VIEW for the channel's URI, so the
        // channel has an app to offer.
        Shadows.shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("upi://pay")), payApp);
        try {
            HomeActivity home = LoginJobTest.visitorLogin(LoginJobTest.loginScreen());
            // The store is opened only after the channel list has loaded, so the UPI channel is in
            // place when a pack is clicked.
            await(() -> PaymentChannelManager.getInstance().response != null, 10000);
            tapRow(mineTab(home), R.string.mine_get_coins);
            BuyCoinActivity store = (BuyCoinActivity) Screens.next(home, 5000);
            await(() -> coinPacks(store).size() == 2, 5000);
            store.onSkuItemClick((SkuItem) store.adapter.items.get(1));
            UpiPaymentFragment apps =
                    (UpiPaymentFragment) Screens.dialog(store, "upi_payment");
            // Choosing the dialog's preselected app creates the order on the server.
            apps.onItemClick(apps.selectedItem);

            // the order is created and handed to the app; it pays the order at its page on the server
            await(() -> Shadows.shadowOf(store).peekNextStartedActivity() != null, 10000);
            // Peeking does not consume the intent, so getNextStartedActivity still returns it here
            // to build the payment screen.
            ActivityController<BrowserPaymentActivity> pay =
                    Robolectric.buildActivity(BrowserPaymentActivity.class,
                            Shadows.shadowOf(store).getNextStartedActivity()).setup();
            // The payment screen hands the order's page on the server to the chosen app's package.
            Intent page = Shadows.shadowOf(pay.get()).getNextStartedActivity();
            assertEquals("com.pay.app", page.getPackage());
            HttpURLConnection post = (HttpURLConnection) new URL(page.getDataString()).openConnection();
            // POSTing to that page pays the order on the backend. The coins are credited only
            // after the app confirms the payment.
            post.setRequestMethod("POST");
            assertEquals(200, post.getResponseCode());
            assertEquals(0, me().coins);

            // back from the app, the order is confirmed and its coins credited
            pay.pause().resume();
            // Pausing and resuming the payment screen, as when the user comes back from the
            // payment app, makes the app confirm the order.
            await(() -> "100".equals(balance(store)), 10000);
            assertEquals(100, me().coins);
        } finally {
            // The channel is reset in finally because @After only logs out, and a leftover channel
            // would change how later tests buy.
            Servers.backend.state.payChannel = null;
        }
    }
}
