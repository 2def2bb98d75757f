/*
 * Checks the Home tabs other than Discover, namely the show wall, nearby, the like lists, the
 * friend recommendations and the event popup, each against accounts or data put into the backend
 * before the app reads it. Most tests sign in as a visitor who has already granted the app's
 * permissions, select a tab or wait for a popup, and then compare what the screen shows with the
 * backend's records. Waits go through waitFor, which idles the looper and returns null on timeout,
 * so each test asserts the result itself. The backend's call log counts requests, which lets a
 * test wait for a fresh answer before reading the screen.
 */
package com.lorvavan.chat.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.ListView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.lorvavan.chat.module.activities.pages.ActivityPageActivity;
import com.lorvavan.chat.module.billing.ui.vip.NewVipSubActivity;
import com.lorvavan.chat.module.home.HomeActivity;
import com.lorvavan.chat.module.home.HomeViewPager;
import com.lorvavan.chat.module.like.BaseLikeShipFragment;
import com.lorvavan.chat.module.like.ILikeFragment;
import com.lorvavan.chat.module.like.VipLikeFragment;
import com.lorvavan.chat.module.messages.MessagesFragment;
import com.lorvavan.chat.module.nearby.widget.NearbyItemView;
import com.lorvavan.chat.protocol.nano.VCProto;
import com.lorvavan.chat.utility.PermissionUtil;
import com.mumu.videochat.R;

import backend.BackendState;
import chat.anchor.AnchorItem;
import dialogs.RecommendListDialogFragment;
import nearby.NearbyFragment;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;

import javax.imageio.ImageIO;

import prefs.PreferenceManager;
import session.SessionManager;

import static org.robolectric.Shadows.shadowOf;

/** Jobs 7, 8, 11, 12 and 13: what Home holds besides Discover, each on data put into the backend. */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartTestApp.class)
public class HomeContentJobTest {

    /**
     * Runs once for the class, so the backend's anchors and state carry over from test to test.
     */
    @BeforeClass
    public static void servers() throws Exception {
        Servers.start();
    }

    @After
    public void signOut() {
        // Only the session is reset; the backend accounts made by each test stay in place.
        SessionManager.getInstance().logout();
    }

    /** Home, for a user who granted the app's permissions before (so no permission guide). */
    private static HomeActivity home() {
        // Grants every permission PermissionUtil lists before sign-in, so Home opens without the
        // permission guide.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PermissionUtil.appPermissions()
                .toArray(new String[0]));
        return LoginJobTest.visitorLogin(LoginJobTest.loginScreen());
    }

    private static BackendState.Account me() {
        // The signed-in user's backend account, found by the session's jid.
        return Servers.backend.state.account(SessionManager.getCurrentJid());
    }

    private static BackendState.Account anchor(String name, String country) {
        BackendState.Account a = Servers.backend.state.newAccount(BackendState.ROLE_ANCHOR);
        a.vcard.nickName = name;
        a.vcard.countryCode = country;
        // A fixed past birthday, so these anchors are adults whatever the date.
        a.vcard.dateOfBirth = "1999-04-01";
        // Online, so the server lists the anchor.
        a.online = true;
        return a;
    }

    private static <T> T waitFor(java.util.function.Supplier<T> value, long ms) {
        // Timed on the real clock, idling the looper 50 ms between checks; returns the first
        // non-null value, or null once the time is spent.
        long end = System.currentTimeMillis() + ms;
        T v = value.get();
        while (v == null && System.currentTimeMillis() < end) {
            Screens.idle(50);
            v = value.get();
        }
        return v;
    }

    private static List<NearbyItemView> shownItems(NearbyFragment nearby) {
        List<NearbyItemView> out = new ArrayList<>();
        // An empty list before the nearby layout exists, so callers simply keep waiting.
        if (nearby.nearbyLayout == null) {
            return out;
        }
        for (int i = 0; i < nearby.nearbyLayout.getChildCount(); i++) {
            View v = nearby.nearbyLayout.getChildAt(i);
            // Only visible children with a click listener count as anchors shown.
            if (v instanceof NearbyItemView && v.getVisibility() == View.VISIBLE && v.hasOnClickListeners()) {
                out.add((NearbyItemView) v);
            }
        }
        return out;
    }

    /** The show wall spends one of the user's shows and plays two anchors streaming live. */
    @Test
    public void showWallPlaysLiveAnchors() throws Exception {
        BackendState.Account a = anchor("Nora", "NO");
        BackendState.Account b = anchor("Olga", "UA");
        for (BackendState.Account x : new BackendState.Account[]{a, b}) {
            // A loopback stream URL per anchor, built from its id, gives each anchor something to
            // play.
            x.pullUrl = "rtmp://127.0.0.1/live/" + x.id;
            // The avatar is a real PNG stored on the backend, so the image can load.
            x.vcard.avatarUrl = png();
        }
        HomeActivity home = home();
        home.binding.viewPager.selectPage(HomeViewPager.INDEX_SHOW);
        app.show.ShowFragment show = (app.show.ShowFragment) home.binding.viewPager.getCurrentFragment();
        show.binding.btnStart.performClick();
        // Waits up to 15 seconds until the wall's texts hold both nicknames.
        List<String> shown = waitFor(() -> {
            List<String> t = Screens.texts(show.binding.windows);
            return t.contains(a.vcard.nickName) && t.contains(b.vcard.nickName) ? t : null;
        }, 15000);
        assertNotNull("both anchors on the wall", shown);
        // Starting the wall spends one show: SHOWS − 1 are left.
        assertEquals(BackendState.SHOWS - 1, me().showsLeft);
        assertTrue(show.binding.reportButton.isEnabled());
    }

    /** No shows left: the start button offers VIP instead of rolling. */
    @Test
    public void showWallWithoutShowsLeftOffersVip() {
        HomeActivity home = home();
        // Emptying the shows after sign-in but before the tab opens makes the start button see
        // none left.
        me().showsLeft = 0;
        home.binding.viewPager.selectPage(HomeViewPager.INDEX_SHOW);
        app.show.ShowFragment show = (app.show.ShowFragment) home.binding.viewPager.getCurrentFragment();
        show.binding.btnStart.performClick();
        Activity next = Screens.next(home, 5000);
        assertEquals(NewVipSubActivity.class, next.getClass());
        // The button stays enabled after sending the user to VIP.
        assertTrue(show.binding.btnStart.isEnabled());
    }

    /** Each round of the show's floating avatars replaces the last round's seven images. */
    @Test
    public void showAvatarRoundsReplaceTheirImages() {
        HomeActivity home = home();
        home.binding.viewPager.selectPage(HomeViewPager.INDEX_SHOW);
        app.show.ShowFragment show = (app.show.ShowFragment) home.binding.viewPager.getCurrentFragment();
        com.lorvavan.chat.module.show.view.ShowAvatarView avatars = show.binding.fruit.findViewById(R.id.show_avatar);
        // Two rounds; if rounds added to each other rather than replacing, the view would hold 14
        // children instead of 7.
        for (int round = 0; round < 2; round++) {
            avatars.showImages();
            Screens.idle(300);
        }
        assertEquals(7, avatars.getChildCount());
    }

    /** The nearby page lays out the anchors the server finds near; a tap offers VIP to a visitor. */
    @Test
    public void nearbyShowsTheAnchorsAround() {
        anchor("Gina", "IT");
        anchor("Hana", "JP");
        HomeActivity home = home();
        home.binding.viewPager.selectPage(HomeViewPager.INDEX_NEARBY);
        NearbyFragment nearby = (NearbyFragment) home.binding.viewPager.getCurrentFragment();
        // Waits up to 30 seconds for at least two shown items; the anchors from earlier tests may
        // also appear.
        List<NearbyItemView> items = waitFor(() -> shownItems(nearby).size() >= 2 ? shownItems(nearby) : null, 30000);
        assertNotNull("nearby anchors shown", items);
        items.get(0).performClick();
        // A visitor's tap goes to the VIP page, not to the anchor.
        Activity next = Screens.next(home, 3000);
        assertEquals(NewVipSubActivity.class, next.getClass());
    }

    /** No one around: the radar stays empty and the location label hidden. */
    @Test
    public void nearbyWithNobodyAroundStaysEmpty() {
        HomeActivity home = home();
        // Blocking every anchor leaves the server no one to report nearby.
        for (BackendState.Account a : Servers.backend.state.anchors()) {
            me().blocked.add(a.jid);
        }
        // Marks how many calls were logged before the tab opened, so only the nearby request made
        // after that counts.
        int asked = Servers.backend.state.calls.size();
        home.binding.viewPager.selectPage(HomeViewPager.INDEX_NEARBY);
        NearbyFragment nearby = (NearbyFragment) home.binding.viewPager.getCurrentFragment();
        waitFor(() -> Servers.backend.state.calls.subList(asked, Servers.backend.state.calls.size())
                .contains("parau_nearby_anchor") ? Boolean.TRUE : null, 5000);
        // The extra idle gives the fragment time to handle the empty answer before the checks.
        Screens.idle(1500);
        assertEquals(0, shownItems(nearby).size());
        assertEquals(View.GONE, nearby.binding.locationView.getVisibility());
    }

    private static <F extends Fragment> F messagesPage(HomeActivity home, int index, Class<F> type) {
        // Opens the Messages tab, moves its inner pager to the given index, and returns the first
        // child fragment of the requested type.
        home.binding.viewPager.selectPage(HomeViewPager.INDEX_MESSAGE);
        Screens.idle(50);
        MessagesFragment messages = home.binding.viewPager.getMessagesFragment();
        messages.binding.viewPager.setCurrentItem(index);
        Screens.idle(50);
        for (Fragment f : messages.getChildFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    private static int calls(String action) {
        int n = 0;
        // Iterates a copy of the call log, so entries appended during the count do not disturb the
        // loop.
        for (String c : new ArrayList<>(Servers.backend.state.calls)) {
            if (c.equals(action)) {
                n++;
            }
        }
        return n;
    }

    /** The user pulls the list to refresh it; what it lists once the server has answered. */
    private static List<String> listedJids(BaseLikeShipFragment page) {
        // Counts the like-list requests before the refresh, then waits until a new one has been
        // logged, so the list read afterwards is the server's fresh answer.
        int asked = calls("like_like_list");
        page.refresh();
        waitFor(() -> calls("like_like_list") > asked ? Boolean.TRUE : null, 5000);
        Screens.idle(500);
        return waitFor(() -> {
            List items = BaseLikeShipFragment.getAnchorList(page);
            if (items == null || items.isEmpty()) {
                // An empty list counts as an answer only once the empty view shows; until then,
                // null keeps waitFor polling.
                return page.binding.emptyView.getVisibility() == View.VISIBLE ? new ArrayList<String>() : null;
            }
            List<String> jids = new ArrayList<>();
            for (Object item : items) {
                // Items other than AnchorItem are skipped, so only anchor jids are compared.
                if (item instanceof AnchorItem) {
                    jids.add(((AnchorItem) item).jid);
                }
            }
            return jids;
        }, 10000);
    }

    /** The Messages tab lists the anchors I like and, apart, those who like me. */
    @Test
    public void likeListsShowWhoILikeAndWhoLikesMe() {
        BackendState.Account liked1 = anchor("Ines", "PT");
        BackendState.Account liked2 = anchor("Jana", "CZ");
        BackendState.Account fan = anchor("Kira", "DE");
        HomeActivity home = home();
        // A relation of 1 is a like, as the Discover tests show; the two liked anchors should be
        // listed in this order.
        me().relations.put(liked1.jid, 1);
        me().relations.put(liked2.jid, 1);
        ILikeFragment iLike = messagesPage(home, 1, ILikeFragment.class);
        assertEquals(List.of(liked1.jid, liked2.jid), listedJids(iLike));

        VipLikeFragment likesMe = messagesPage(home, 2, VipLikeFragment.class);
        assertEquals(new ArrayList<String>(), listedJids(likesMe));
        // A visitor, who is not VIP, sees the empty prompt meant for non-VIP users.
        assertTrue(Screens.texts(likesMe.binding.emptyView).contains(home.getString(R.string.likeship_likedme_empty_prompt_no_vip)));
        // The like is set on the fan's own account, pointing at the signed-in user, so it shows in
        // the likes-me list.
        fan.relations.put(me().jid, 1);
        assertEquals(List.of(fan.jid), listedJids(likesMe));
    }

    /** Home offers the online anchors the server recommends, in a popup list. */
    @Test
    public void homeRecommendsOnlineFriends() {
        BackendState.Account a = anchor("Lena", "AT");
        BackendState.Account b = anchor("Mona", "SE");
        // The record the app keeps of the recommendations shown so far: none yet.
        PreferenceManager.getInstance().putString("friend_recommend_info", "{\"lastUpdate\":0,\"count\":0,\"status\":0}");
        HomeActivity home = home();
        // The popup is found by its tag, the dialog class's simple name.
        DialogFragment popup = waitFor(() -> Screens.dialog(home, RecommendListDialogFragment.class.getSimpleName()), 10000);
        assertNotNull("recommendations shown", popup);
        ListView list = (ListView) popup.getView().findViewById(R.id.list);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            names.add(((VCProto.AnchorInfo) list.getAdapter().getItem(i)).vcard.nickName);
        }
        List<String> online = new ArrayList<>();
        for (BackendState.Account x : Servers.backend.state.anchors()) {
            if (x.online) {
                online.add(x.vcard.nickName);
            }
        }
        assertTrue(names.contains(a.vcard.nickName) && names.contains(b.vcard.nickName));
        // Every online anchor in the backend counts, including those left online by earlier tests,
        // so the list must hold them all.
        assertEquals(online.size(), names.size());
    }

    private static String png() throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Encodes a blank 40 × 60 RGB image as PNG, stores the bytes on the backend and returns
        // its file URL.
        ImageIO.write(new BufferedImage(40, 60, BufferedImage.TYPE_INT_RGB), "png", out);
        return Servers.backend.baseUrl() + "/files/" + Servers.backend.state.putFile(out.toByteArray());
    }

    /** A running event pops up over Home; its entry opens the event page. */
    @Test
    public void eventPopupOpensTheEventPage() throws Exception {
        VCProto.ActivityResponse event = new VCProto.ActivityResponse();
        event.id = "spring";
        // Status 0 is the value this test uses for a running event.
        event.status = 0;
        event.mainEntryInfo = new VCProto.MainEntryInfo();
        event.mainEntryInfo.entryIconUrl = png();
        event.mainEntryInfo.popupImageUrl = png();
        event.mainEntryInfo.targetUrl = Servers.backend.baseUrl() + "/event/spring";
        event.mainEntryInfo.title = "Spring";
        // The backend hands this event to the app at sign-in.
        Servers.backend.state.event = event;
        try {
            HomeActivity home = home();
                // The entry is looked up in the whole window, since the popup is not part of the
                // pager.
                View entry = waitFor(() -> home.getWindow().getDecorView().findViewById(R.id.main_entry), 10000);
            assertNotNull("event popup shown", entry);
            entry.performClick();
            Activity page = Screens.next(home, 5000);
            assertEquals(ActivityPageActivity.class, page.getClass());
            // The event page has to open the event's target URL.
            assertEquals(event.mainEntryInfo.targetUrl, ((ActivityPageActivity) page).url);
        } finally {
            // Cleared in finally, so later tests do not get the popup even if this one fails.
            Servers.backend.state.event = null;
        }
    }
}
