/*
 * Drives sign-in from the login screen against the shared test servers: as a visitor, by id and
 * password, and through the Google and Facebook sign-in pages. It also checks that a saved sign-in
 * returns as the same account. Tests read and seed the backend through Servers.backend.state,
 * counting its accounts to tell a new account from a reused one. The session outlives a test, so
 * each test ends with a sign-out, and a test that signs in twice also calls it in between. The
 * loginScreen and visitorLogin helpers are reused by MineJobTest.
 */
package com.lorvavan.chat.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import app.databinding.PhoneInputBinding;

import com.lorvavan.chat.module.home.HomeActivity;
import com.lorvavan.chat.module.login.LoginActivity;
import com.facebook.login.FacebookLoginStandInActivity;
import com.google.android.gms.auth.api.signin.GoogleSignInStandInActivity;
import com.mumu.videochat.R;

import backend.BackendState;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import prefs.PreferenceManager;
import session.AccountManager;
import session.SessionManager;

/** Sign in as a visitor, by account and password; a wrong password shows the error. */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartTestApp.class)
public class LoginJobTest {

    @BeforeClass
    public static void servers() throws Exception {
        // Started once for the class; every test then sees the same backend state, including
        // accounts made by earlier tests.
        Servers.start();
    }

    /** The app keeps its session in statics that outlive a test: sign out as the app does. */
    @After
    public void signOut() {
        SessionManager.getInstance().logout();
    }

    static LoginActivity loginScreen() {
        // Setting the terms flag before launch makes the splash skip the terms dialog and go
        // straight on to LoginActivity.
        PreferenceManager.getInstance().putBoolean("agreed_to_terms_of_service", true);
        Activity splash = Screens.launch();
        return (LoginActivity) Screens.next(splash, 30000);
    }

    static HomeActivity visitorLogin(LoginActivity login) {
        login.binding.visitorButton.performClick();
        // Reaching Home after sign-in is given a larger limit than reaching login from the launch.
        return (HomeActivity) Screens.next(login, 60000);
    }

    /** Home with every tab: each one opens and shows its page. */
    static void assertHomeTabs(HomeActivity home) {
        int tabs = home.binding.viewPager.getAdapter().getCount();
        // The page count must equal INDEX_ACTIVITY + 1, so the activity tab is the last one; if
        // INDEX_ACTIVITY were 3, four tabs would be expected.
        assertEquals(com.lorvavan.chat.module.home.HomeViewPager.INDEX_ACTIVITY + 1, tabs);
        for (int i = 0; i < tabs; i++) {
            home.binding.viewPager.selectPage(i);
            // Idling lets the selected page create its view; a null view means the tab never
            // showed its page.
            Screens.idle(50);
            assertNotNull("tab " + i, home.binding.viewPager.getCurrentFragment().getView());
        }
    }

    @Test
    public void visitorReachesHomeWithItsTabs() {
        HomeActivity home = visitorLogin(loginScreen());
        assertNotNull(home);
        assertHomeTabs(home);
    }

    private static void accountLogin(LoginActivity login, String id, String password) {
        login.binding.accountButton.performClick();
        DialogFragment dialog = Screens.dialog(login, "AccountLoginDialog");
        // The account dialog reuses the phone-input layout: phoneInput takes the id, codeInput the
        // password, and sendCodeText submits them.
        PhoneInputBinding b = DataBindingUtil.getBinding(dialog.getView());
        b.phoneInput.setText(id);
        b.codeInput.setText(password);
        b.sendCodeText.performClick();
    }

    @Test
    public void accountAndPasswordReachHome() {
        BackendState.Account account = Servers.backend.state.newAccount(BackendState.ROLE_USER);
        LoginActivity login = loginScreen();
        accountLogin(login, account.id, account.password);
        Activity home = Screens.next(login, 60000);
        assertEquals(HomeActivity.class, home.getClass());
    }

    @Test
    public void wrongPasswordShowsTheError() {
        BackendState.Account account = Servers.backend.state.newAccount(BackendState.ROLE_USER);
        LoginActivity login = loginScreen();
        // The trailing "x" makes the typed password differ from the one the backend stored.
        accountLogin(login, account.id, account.password + "x");
        // The shorter limit only has to show that login stays open; the toast text is then
        // compared with the failure string.
        assertEquals(null, Screens.next(login, 5000));
        assertEquals(login.getString(R.string.password_login_fail), ShadowToast.getTextOfLatestToast());
    }

    /** On the next launch a saved id+password or Google sign-in signs in by itself, as the same account. */
    @Test
    public void savedSignInComesBackAsItself() {
        BackendState.Account account = Servers.backend.state.newAccount(BackendState.ROLE_USER);
        LoginActivity login = loginScreen();
        accountLogin(login, account.id, account.password);
        assertEquals(HomeActivity.class, Screens.next(login, 60000).getClass());
        assertComesBack(account.jid);
        // Called here directly, because @After only signs out at the end of the test.
        signOut();
        login = loginScreen();
        assertEquals(HomeActivity.class, signIn(login, login.binding.googleButton, "ben@example.com").getClass());
        // The jid is read after the Google sign-in, since that account was made by the sign-in and
        // not by the test.
        assertComesBack(AccountManager.getJid());
    }

    /** The launcher's auto sign-in reaches Home as the account with this jid; the server gains no account. */
    private static void assertComesBack(String jid) {
        // An unchanged account count afterwards shows that the auto sign-in reused the account.
        int accounts = Servers.backend.state.accounts.size();
        // The terms flag is still set, so the launch goes to LoginActivity, which then signs in on
        // its own and opens Home.
        Activity auto = Screens.next(Screens.launch(), 30000);
        assertEquals(LoginActivity.class, auto.getClass());
        assertEquals(HomeActivity.class, Screens.next(auto, 60000).getClass());
        assertEquals(jid, AccountManager.getJid());
        assertEquals(accounts, Servers.backend.state.accounts.size());
    }

    /** The sign-in page that the button opened: the user fills it in, its result goes back. */
    private static Activity signIn(LoginActivity login, View button, String email) {
        button.performClick();
        ShadowActivity.IntentForResult started = shadowOf(login).getNextStartedActivityForResult();
        // Robolectric also records a start-for-result in the plain started queue; this removes
        // that entry so it is not left queued.
        shadowOf(login).getNextStartedActivity();
        // Any component whose class name lacks "Google" is treated as the Facebook page.
        Class<? extends Activity> pageClass = started.intent.getComponent().getClassName().contains("Google")
                ? GoogleSignInStandInActivity.class : FacebookLoginStandInActivity.class;
        Activity page = Robolectric.buildActivity(pageClass, started.intent).setup().get();
        if (page instanceof GoogleSignInStandInActivity) {
            ((GoogleSignInStandInActivity) page).emailInput.setText(email);
            ((GoogleSignInStandInActivity) page).signInButton.performClick();
        } else {
            ((FacebookLoginStandInActivity) page).nameInput.setText("Ann");
            ((FacebookLoginStandInActivity) page).emailInput.setText(email);
            ((FacebookLoginStandInActivity) page).signInButton.performClick();
        }
        Intent result = shadowOf(page).getResultIntent();
        // The result is passed back by hand: receiveResult calls login's onActivityResult with the
        // page's result code and intent.
        shadowOf(login).receiveResult(started.intent, shadowOf(page).getResultCode(), result);
        return Screens.next(login, 60000);
    }

    @Test
    public void googleAndFacebookSignInReachHomeWithTheirAccounts() {
        // The same email is used through both channels, so two new accounts are expected.
        int before = Servers.backend.state.accounts.size();
        LoginActivity login = loginScreen();
        assertEquals(HomeActivity.class, signIn(login, login.binding.googleButton, "ann@example.com").getClass());
        signOut();
        login = loginScreen();
        assertEquals(HomeActivity.class, signIn(login, login.binding.facebookButton, "ann@example.com").getClass());
        // each channel's account is its own on the server
        assertEquals(before + 2, Servers.backend.state.accounts.size());
    }
}
