/*
 * Drives the app end to end against the backend and XMPP servers that Servers starts, to check the
 * Discover match cards, an anchor's profile and chat bar, and its photos and private videos. Each
 * test puts anchors into the shared backend state, signs in through LoginJobTest's screens, and
 * runs the main looper until the app's answer shows. Shared helpers carry the steps between tests:
 * cards presses the match button and waits for results, profile taps the top card, video opens the
 * first video from a profile, and until paces the looper against real server time. Data in the
 * backend persists from test to test, so tests hide earlier anchors with othersOffline.
 */
package com.lorvavan.chat.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import app.databinding.PhoneInputBinding;
import app.match.MatchAnchorLoader;
import app.match.MatchRemainingLoader;

import com.lorvavan.chat.module.chat.MessageChatActivity;
import com.lorvavan.chat.module.home.HomeActivity;
import com.lorvavan.chat.module.home.HomeViewPager;
import com.lorvavan.chat.module.live.LiveActivity;
import com.lorvavan.chat.module.live.VideoPhotoActivity;
import com.lorvavan.chat.module.live.fragment.AnchorVideoFragment;
import com.lorvavan.chat.module.login.LoginActivity;
import com.lorvavan.chat.module.match.DiscoverFragment;
import com.lorvavan.chat.module.match.MatchStatus;
import com.lorvavan.chat.module.mine.UserDetailActivity;
import com.lorvavan.chat.module.mine.UserDetailAnchorFragment;
import com.lorvavan.chat.module.mine.VideoActivity;
import com.mumu.videochat.R;

import backend.BackendState;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import prefs.PreferenceManager;
import session.SessionManager;

/** Jobs 6, 9, 10 and 23: match anchors on Discover, an anchor's profile and its chat bar, its photos and videos. */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartTestApp.class)
public class DiscoverJobTest {

    /**
     * Runs once for the class, so every test here talks to the same servers and the same backend
     * state.
     */
    @BeforeClass
    public static void servers() throws Exception {
        // The backend accounts made by one test stay in place for the next, since the sign-out
        // after each test resets none of them.
        Servers.start();
    }

    /** Signs out; the match loaders are singletons of the app's process, which a new start begins without. */
    @After
    public void signOut() {
        // Logging out after each test lets the next test sign in afresh as a new visitor or
        // account.
        SessionManager.getInstance().logout();
        // Clearing the static instances makes the next test's Discover build new loaders instead
        // of reusing the previous test's cards and remaining count.
        MatchAnchorLoader.instance = null;
        MatchRemainingLoader.instance = null;
    }

    /** The anchors already in the backend go offline: the ones a test puts there come first. */
    static void othersOffline() {
        // Covers every anchor account in the backend, including those earlier tests created.
        for (BackendState.Account a : Servers.backend.state.anchors()) {
            a.online = false;
        }
    }

    /** Two online anchors born on the given day, put into the backend. */
    private static BackendState.Account[] anchors(String name, String birthday) {
        // Always exactly two, named with the suffixes 0 and 1, so for "Match" the nicknames are
        // "Match0" and "Match1".
        BackendState.Account[] list = new BackendState.Account[2];
        for (int i = 0; i < 2; i++) {
            BackendState.Account a = Servers.backend.state.newAccount(BackendState.ROLE_ANCHOR);
            a.vcard.nickName = name + i;
            a.vcard.dateOfBirth = birthday;
            // Every anchor gets the same country, language and video price, so that only the name
            // and birthday set anchors apart in the filter tests.
            a.vcard.countryCode = "BR";
            a.language = "pt";
            a.videoChatPrice = 60;
            // Online is needed for the server to offer the anchor as a match card.
            a.online = true;
            list[i] = a;
        }
        return list;
    }

    /** Runs the main looper (at twice real time, the servers answer in real time) until the condition holds. */
    private static void until(BooleanSupplier condition, long ms) {
        // The counter t counts looper time, which advances 100 ms per pass while the thread sleeps
        // 50 ms; so ms = 5000 allows at most 50 passes, about 2.5 seconds of real waiting.
        for (long t = 0; t < ms && !condition.getAsBoolean(); t += 100) {
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                // Restores the interrupt flag rather than swallowing it, and the loop then keeps
                // going.
                Thread.currentThread().interrupt();
            }
            // Advancing the paused main looper is what delivers the server answers and timed
            // callbacks to the app.
            shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS);
        }
        // Fails the test if the condition still does not hold once the time is spent.
        assertTrue(condition.getAsBoolean());
    }

    /** Whether a toast showed the text (the app's toasts carry it in their own bound view, bound as it shows). */
    private static boolean toastShown(String text) {
        // Looks through every toast shown since the test began, not only the latest one.
        for (Toast toast : shadowOf(RuntimeEnvironment.getApplication()).getShownToasts()) {
            ViewDataBinding binding = toast.getView() == null ? null : DataBindingUtil.getBinding(toast.getView());
            if (binding != null) {
                // Without running the pending bindings, the toast's text views may still be empty
                // when read.
                binding.executePendingBindings();
            }
            if (toast.getView() != null && Screens.texts(toast.getView()).contains(text)) {
                return true;
            }
        }
        return false;
    }

    /**
     * The backend account of whoever is signed in now, looked up by the session's jid, so tests
     * can read the relations, coins and blocks the server stored.
     */
    private static BackendState.Account me() {
        return Servers.backend.state.account(SessionManager.getCurrentJid());
    }

    /** Home's Discover tab after the match button: the cards the server answered. */
    static DiscoverFragment cards(HomeActivity home) {
        // The same sequence is written out by hand in noAnchorToMatchShowsTheRetry, because that
        // test expects no card to arrive.
        home.binding.viewPager.selectPage(HomeViewPager.INDEX_DISCOVERY);
        // A short idle lets the pager attach the Discover fragment before it is read.
        Screens.idle(50);
        DiscoverFragment discover = (DiscoverFragment) home.binding.viewPager.getCurrentFragment();
        // The match button; the wait that follows gives the server up to 30 seconds to answer with
        // at least one card.
        discover.binding.buttonLayout2.performClick();
        until(() -> discover.matchState.d() == MatchStatus.MATCH_RESULT && discover.hasCard(), 30000);
        return discover;
    }

    private static List<String> cardNames(DiscoverFragment discover) {
        List<String> names = new ArrayList<>();
        // Casts each adapter item to MatchAnchorItem; the names come back in the adapter's order,
        // which is the order the cards are stacked.
        for (Object item : discover.cardAdapter.items) {
            names.add(((com.lorvavan.chat.protocol.nano.VCProto.MatchAnchorItem) item).vcard.nickName);
        }
        return names;
    }

    /** Taps the top card: the anchor's profile opens (screens Home started before are left aside). */
    private static UserDetailAnchorFragment profile(DiscoverFragment discover) {
        // Drains every screen already queued on the activity or the application, so that
        // Screens.next below returns the profile and not a screen started earlier.
        while (shadowOf(discover.getActivity()).getNextStartedActivity() != null
                || shadowOf(discover.getActivity().getApplication()).getNextStartedActivity() != null) {
            // skip
        }
        discover.binding.cardPanel.getTopView().performClick();
        UserDetailActivity detail = (UserDetailActivity) Screens.next(discover.getActivity(), 5000);
        UserDetailAnchorFragment f = (UserDetailAnchorFragment) detail.contentFragment;
        // The profile counts as loaded only once the user profile has arrived and the age text has
        // been filled in from it.
        until(() -> f.userProfile != null && f.binding.ageText.getText().length() > 0, 15000);
        return f;
    }

    @Test
    public void discoverShowsTheServersAnchorsLikesDislikesAndFilters() {
        // With the older anchors offline, the four created next are the first cards, in the order
        // they were created.
        othersOffline();
        BackendState.Account[] mine = anchors("Match", "2000-01-01");
        BackendState.Account[] young = anchors("Young", "2007-01-01");
        // The card list may be longer than four, since anchors from earlier tests can still be
        // online, so only the first four are compared.
        DiscoverFragment discover = cards(LoginJobTest.visitorLogin(LoginJobTest.loginScreen()));
        // the cards: the online anchors the server answered, the top one on screen
        assertEquals(List.of("Match0", "Match1", "Young0", "Young1"), cardNames(discover).subList(0, 4));
        assertTrue(Screens.texts(discover.binding.cardPanel.getTopView()).contains("Match0"));

        // swipe right likes, swipe left dislikes: the server keeps both
        discover.binding.cardPanel.swipeOut(1);
        // Each like or dislike adds one entry to the user's relations, keyed by the anchor's jid.
        until(() -> me().relations.size() == 1, 5000);
        // the like dialog counts down and goes
        until(() -> !discover.likeDialog.isShowing(), 10000);
        discover.binding.cardPanel.swipeOut(0);
        until(() -> me().relations.size() == 2, 5000);
        // The assertions show how the server stores each choice: 1 for the like on Match0 and 2
        // for the dislike on Match1.
        assertEquals(Integer.valueOf(1), me().relations.get(mine[0].jid));
        assertEquals(Integer.valueOf(2), me().relations.get(mine[1].jid));

        // the filter: ages 18 to 20 are saved and only the young anchors come back
        discover.binding.genderIcon.performClick();
        // Calls the range listener directly with no view, which sets the ages as if a drag had
        // stopped at 18 and 20.
        discover.filterPopup.onRangeChanged(null, 18, 20, true);
        discover.filterPopup.clickFilterConfirm(null);
        // Confirming stores the range in preferences, where it outlives this test.
        assertEquals(20, PreferenceManager.getInstance().getInt("match_filter_end_age"));
        until(() -> discover.matchState.d() == MatchStatus.MATCH_RESULT && discover.hasCard(), 30000);
        assertEquals(List.of("Young0", "Young1"), cardNames(discover).subList(0, 2));
        for (Object item : discover.cardAdapter.items) {
            String born = ((com.lorvavan.chat.protocol.nano.VCProto.MatchAnchorItem) item).vcard.dateOfBirth;
            // The ISO dates compare as text, so "2007-01-01" is greater than "2006" and passes,
            // while "2000-01-01" would fail.
            assertTrue(born, born.compareTo("2006") > 0);
        }
    }

    /** While the cards show, the front camera runs in the round frame in the avatar's place; the avatar comes back when it stops. */
    @Test
    public void theCameraTakesTheAvatarsPlaceWhileItRuns() {
        // Registering a front camera at id 0 and granting the camera permission lets Discover open
        // a camera under Robolectric.
        android.hardware.Camera.CameraInfo front = new android.hardware.Camera.CameraInfo();
        front.facing = android.hardware.Camera.CameraInfo.CAMERA_FACING_FRONT;
        org.robolectric.shadows.ShadowCamera.addCameraInfo(0, front);
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA);
        anchors("Camera", "2000-01-01");
        // a user who has seen the card guide
        PreferenceManager.getInstance().putBoolean("has_show_card_guide", true);
        DiscoverFragment discover = cards(LoginJobTest.visitorLogin(LoginJobTest.loginScreen()));
        // The camera opens asynchronously once the cards show.
        until(() -> discover.cameraView != null && discover.cameraView.isCameraOpened(), 10000);
        // The idles give the swap between the camera and the avatar time to take effect before
        // visibility is read.
        Screens.idle(600);
        assertEquals(View.GONE, discover.binding.avatarImage.getVisibility());
        // Stopping the camera must bring the avatar back.
        discover.stopCamera();
        Screens.idle(600);
        assertEquals(View.VISIBLE, discover.binding.avatarImage.getVisibility());
    }

    @Test
    public void noAnchorToMatchShowsTheRetry() {
        // Adds two more anchors so that blocking has something to hide, on top of whatever anchors
        // are already in the backend.
        anchors("Blocked", "2007-06-06");
        HomeActivity home = LoginJobTest.visitorLogin(LoginJobTest.loginScreen());
        for (BackendState.Account a : Servers.backend.state.anchors()) {
            // Blocking every anchor in the backend leaves the server nothing to match.
            me().blocked.add(a.jid);
        }
        home.binding.viewPager.selectPage(HomeViewPager.INDEX_DISCOVERY);
        Screens.idle(50);
        DiscoverFragment discover = (DiscoverFragment) home.binding.viewPager.getCurrentFragment();
        // Clicks the match button directly, since cards() would wait for a card that never comes.
        discover.binding.buttonLayout2.performClick();
        // The loading view going away marks the end of the attempt; then the failure view must
        // show with an empty adapter.
        until(() -> discover.binding.matchLoadContent.getVisibility() == View.GONE, 10000);
        assertEquals(View.VISIBLE, discover.binding.matchLoadFail.getVisibility());
        assertEquals(0, discover.cardAdapter.getItemCount());
    }

    @Test
    public void anAnchorsProfileShowsItsVcardAndOnlineStateAndFollows() {
        othersOffline();
        BackendState.Account[] mine = anchors("Profile", "2007-06-06");
        DiscoverFragment discover = cards(LoginJobTest.visitorLogin(LoginJobTest.loginScreen()));
        UserDetailAnchorFragment profile = profile(discover);
        // The first card is the first anchor created, because all the older anchors went offline.
        assertEquals(mine[0].jid, profile.jid);
        List<String> shown = Screens.texts(profile.getView());
        assertTrue(shown.toString(), shown.contains("Profile0"));
        // The online status comes from the anchor's online flag in the backend.
        assertTrue(shown.toString(), shown.contains(profile.getString(R.string.status_online)));

        profile.binding.chatBar.binding.followButton.performClick();
        // The XMPP module keys follows by the follower's jid; getOrDefault with an empty set keeps
        // the check false, not null, until the follow arrives.
        until(() -> Servers.xmpp.module.follows.getOrDefault(SessionManager.getCurrentJid(), java.util.Set.of()).contains(mine[0].jid), 5000);
        until(() -> toastShown(profile.getString(R.string.follow_success)), 5000);
    }

    /** A private video of the anchor, kept by the XMPP server's video service. */
    private static void privateVideo(BackendState.Account anchor, int price) {
        // A LinkedHashMap keeps the fields in the order they were put.
        Map<String, String> video = new LinkedHashMap<>();
        video.put("cover", Servers.backend.baseUrl() + "/files/cover");
        // The URL and checksum are built from the anchor's id, so each anchor's video is distinct.
        video.put("url", Servers.backend.baseUrl() + "/files/video-" + anchor.id);
        video.put("checksum", "video-" + anchor.id);
        video.put("price", String.valueOf(price));
        video.put("public", "false");
        List<Map<String, String>> list = new ArrayList<>();
        list.add(video);
        // Replaces any video list already stored for that jid with this single private video.
        Servers.xmpp.module.videos.put(anchor.jid, list);
    }

    /** From the profile's video list to the video screen. */
    private static AnchorVideoFragment video(UserDetailAnchorFragment profile) {
        // Waits for the anchor's videos to load, then clicks position 0, the first video in the
        // list.
        until(() -> profile.anchorVideos != null && !profile.anchorVideos.isEmpty(), 10000);
        profile.binding.videoView.performItemClick(null, 0, 0);
        VideoActivity screen = (VideoActivity) Screens.next(profile.getActivity(), 5000);
        Screens.idle(50);
        // The first AnchorVideoFragment in the video screen's fragment manager; if none is there,
        // the test fails with an AssertionError.
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (f instanceof AnchorVideoFragment) {
                return (AnchorVideoFragment) f;
            }
        }
        throw new AssertionError("no video");
    }

    private static HomeActivity accountLogin(BackendState.Account account) {
        LoginActivity login = LoginJobTest.loginScreen();
        // Signs in through the account dialog, entering the account id in the phone field and the
        // password in the code field, then pressing the send-code text to submit.
        login.binding.accountButton.performClick();
        DialogFragment dialog = Screens.dialog(login, "AccountLoginDialog");
        PhoneInputBinding b = DataBindingUtil.getBinding(dialog.getView());
        b.phoneInput.setText(account.id);
        b.codeInput.setText(account.password);
        b.sendCodeText.performClick();
        // Up to 15 seconds for the sign-in to reach Home.
        return (HomeActivity) Screens.next(login, 15000);
    }

    @Test
    public void unlockingAPrivateVideoTakesTheCoins() {
        othersOffline();
        BackendState.Account[] mine = anchors("Video", "2007-06-06");
        String[] photos = {Servers.backend.baseUrl() + "/files/photo1", Servers.backend.baseUrl() + "/files/photo2"};
        // Two album photos, which the profile's banner shows and the viewer opens one per page.
        mine[0].vcard.albums = photos;
        privateVideo(mine[0], 50);
        BackendState.Account user = Servers.backend.state.newAccount(BackendState.ROLE_USER);
        // With 80 coins and a video priced at 50, the unlock leaves the user 30, as checked below.
        user.coins = 80;
        user.paid = true;
        UserDetailAnchorFragment profile = profile(cards(accountLogin(user)));

        // the photos: the profile's banner opens them
        ((ViewGroup) profile.binding.bannerLayout.getChildAt(0)).getChildAt(0).performClick();
        VideoPhotoActivity viewer = (VideoPhotoActivity) Screens.next(profile.getActivity(), 5000);
        assertEquals(2, viewer.fragments.size());
        // The second viewer page has to carry the second album URL as its imageUrl argument.
        assertEquals(photos[1], ((Fragment) viewer.fragments.get(1)).getArguments().getString("imageUrl"));

        AnchorVideoFragment video = video(profile);
        video.contentBinding.llBuy.performClick();
        // The coins move on the server: 80 − 50 = 30 for the user, and the anchor's count reaches
        // 50.
        until(() -> user.coins == 30, 5000);
        assertEquals(50, mine[0].coins);
        until(() -> toastShown(video.getString(R.string.successfully_unlocked)), 5000);
    }

    @Test
    public void withoutCoinsUnlockingOpensTheRecharge() {
        othersOffline();
        BackendState.Account[] mine = anchors("Locked", "2007-06-06");
        privateVideo(mine[0], 50);
        // A fresh visitor has 0 coins, as the assertion below confirms, so the unlock cannot be
        // paid.
        AnchorVideoFragment video = video(profile(cards(LoginJobTest.visitorLogin(LoginJobTest.loginScreen()))));
        video.contentBinding.llBuy.performClick();
        // The purchase dialog is found by its tag among the video fragment's child fragments, and
        // neither coin count changes.
        Screens.idle(100);
        assertNotNull(video.getChildFragmentManager().findFragmentByTag("tag_purchase_private_video"));
        assertEquals(0, me().coins);
        assertEquals(0, mine[0].coins);
    }

    /** Drags a finger along the age bar from one age to another (its thumbs' ends lie 10dp in from its sides). */
    private static void dragAge(View bar, int from, int to) {
        // The bar's 32 steps are ages 18 to 50, so an age's x is inset + span × (age − 18); on a
        // 340 px bar at density 1, inset is 10, span (340 − 20) / 32 = 10, and age 30 sits at x =
        // 130.
        float inset = 10 * bar.getResources().getDisplayMetrics().density;
        float span = (bar.getWidth() - 2 * inset) / 32f;
        float y = bar.getHeight() / 2f;
        long t = android.os.SystemClock.uptimeMillis();
        // Down, move and up at the vertical center, 50 ms apart, form one drag from the first age
        // to the second.
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, inset + span * (from - 18), y, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, inset + span * (to - 18), y, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, inset + span * (to - 18), y, 0));
    }

    /** The age filter opens on its whole range, a drag moves either thumb (from one spot too), and the anchors asked for follow. */
    @Test
    public void theAgeFilterOpensWholeAndEitherThumbSetsTheAges() {
        othersOffline();
        // no ages saved yet (the preferences outlive a test)
        PreferenceManager.getInstance().putInt(0, "match_filter_start_age");
        PreferenceManager.getInstance().putInt(0, "match_filter_end_age");
        java.time.LocalDate today = java.time.LocalDate.now();
        // Birthdays counted back from today give ages 19, 25 and 40, so a 20 to 30 range keeps
        // only the 25-year-olds.
        anchors("Teen", today.minusYears(19).toString());
        anchors("Twenty", today.minusYears(25).toString());
        anchors("Forty", today.minusYears(40).toString());
        DiscoverFragment discover = cards(LoginJobTest.visitorLogin(LoginJobTest.loginScreen()));
        discover.binding.genderIcon.performClick();
        View bar = discover.filterPopup.findViewById(R.id.seek_bar_filter_age);
        TextView start = discover.filterPopup.findViewById(R.id.tv_filter_start_age);
        TextView end = discover.filterPopup.findViewById(R.id.tv_filter_end_age);
        // The bar has no width until it is laid out, and dragAge needs the width.
        until(() -> bar.getWidth() > 0, 5000);
        assertEquals(List.of("18", "50+"), List.of(start.getText().toString(), end.getText().toString()));

        // Dragging the right thumb from the 50 end down to 18 brings both thumbs to the same spot.
        dragAge(bar, 50, 18);
        assertEquals(List.of("18", "18"), List.of(start.getText().toString(), end.getText().toString()));
        // from the thumbs' one spot, a drag right takes the right thumb; then the left one moves
        dragAge(bar, 18, 30);
        dragAge(bar, 18, 20);
        // The first drag takes the right thumb to 30, the second the left one to 20, giving the
        // range 20 to 30.
        assertEquals(List.of("20", "30"), List.of(start.getText().toString(), end.getText().toString()));

        discover.filterPopup.clickFilterConfirm(null);
        until(() -> discover.matchState.d() == MatchStatus.MATCH_RESULT && discover.hasCard(), 30000);
        assertEquals(List.of("Twenty0", "Twenty1"), cardNames(discover).subList(0, 2));
        for (Object item : discover.cardAdapter.items) {
            String born = ((com.lorvavan.chat.protocol.nano.VCProto.MatchAnchorItem) item).vcard.dateOfBirth;
            // The age is whole years from birth to today, so the 19- and 40-year-olds fall outside
            // 20 to 30.
            int age = java.time.Period.between(java.time.LocalDate.parse(born), today).getYears();
            assertTrue(born, age >= 20 && age <= 30);
        }
    }

    /** The screen the activity asked to open, left unopened. */
    private static Intent started(Activity from) {
        // The started screen is looked for on the activity first, then on the application, since
        // it may be started from either context.
        Intent intent = shadowOf(from).getNextStartedActivity();
        return intent != null ? intent : shadowOf(from.getApplication()).getNextStartedActivity();
    }

    /** The card's profile closes with its answer, which the system hands back to Home. */
    private static void answer(HomeActivity home, Activity profile) {
        // The profile must have finished itself after the chat bar tap.
        assertTrue(profile.isFinishing());
        // Robolectric does not route results between activities itself, so the profile's result
        // code and intent are passed to Home here by hand.
        shadowOf(home).receiveResult(profile.getIntent(), shadowOf(profile).getResultCode(), shadowOf(profile).getResultIntent());
    }

    /** Jobs 9 and 23: a card's profile chat bar opens the chat and the paid call, and its dislike and like reach the server. */
    @Test
    public void aCardsProfileChatBarChatsCallsDislikesAndLikes() {
        othersOffline();
        BackendState.Account[] mine = anchors("Bar", "2007-06-06");
        HomeActivity home = LoginJobTest.visitorLogin(LoginJobTest.loginScreen());
        DiscoverFragment discover = cards(home);
        UserDetailAnchorFragment profile = profile(discover);
        View bar = profile.binding.chatBar;
        // The video chat icon has to be shown in a card's profile.
        assertEquals(View.VISIBLE, bar.findViewById(R.id.iv_bar_card_video_chat).getVisibility());

        Screens.click(bar, R.id.iv_bar_card_message);
        // The chat and the call are only queued as intents, never started, so the profile stays on
        // top for the next tap.
        Intent chat = started(profile.getActivity());
        assertEquals(MessageChatActivity.class.getName(), chat.getComponent().getClassName());
        Screens.click(bar, R.id.iv_bar_card_video_chat);
        Intent call = started(profile.getActivity());
        assertEquals(LiveActivity.class.getName(), call.getComponent().getClassName());
        // The call names the profile's anchor through the EXTRA_CONTACT extra.
        assertEquals(mine[0].jid, call.getStringExtra("EXTRA_CONTACT"));

        Screens.click(bar, R.id.iv_bar_card_dislike);
        // Home acts on the dislike once it receives the profile's result, and the server then
        // records 2 for that anchor.
        answer(home, profile.getActivity());
        until(() -> Integer.valueOf(2).equals(me().relations.get(mine[0].jid)), 5000);
        // With the disliked card gone, the next top card is the second anchor.
        UserDetailAnchorFragment next = profile(discover);
        assertEquals(mine[1].jid, next.jid);
        Screens.click(next.binding.chatBar, R.id.iv_bar_card_like);
        answer(home, next.getActivity());
        // The like closes this profile in the same way, and the server records 1.
        until(() -> Integer.valueOf(1).equals(me().relations.get(mine[1].jid)), 5000);
    }
}
