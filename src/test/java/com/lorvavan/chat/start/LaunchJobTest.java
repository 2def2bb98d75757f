/*
 * Walks the first launch through the splash screen under Robolectric. Each test launches the
 * splash, finds the terms dialog by its fragment tag and taps one of its buttons. Agreeing must
 * store the acceptance flag and lead to the login screen while the splash finishes. Refusing must
 * finish the splash with no next screen.
 */
package com.lorvavan.chat.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.lorvavan.chat.module.login.LoginActivity;
import com.lorvavan.chat.module.splash.SplashActivity;
import com.mumu.videochat.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import prefs.PreferenceManager;

/** Launch, accept the terms, go on to sign-in. */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartTestApp.class)
public class LaunchJobTest {

    /**
     * Runs once before every test in the class, so all of them share the servers that
     * Servers.start brings up.
     */
    @BeforeClass
    public static void servers() throws Exception {
        Servers.start();
    }

    @Test
    public void newUserAcceptsTermsAndGetsTheLoginScreen() {
        Activity splash = Screens.launch();
        DialogFragment terms = Screens.dialog((FragmentActivity) splash, "TermsOfServiceDialog");
        assertNotNull("the terms are shown first", terms);
        // The dialog's buttons sit in the dialog window's decor view, not in the splash's own view
        // tree, so the click is looked up there.
        Screens.click(terms.getDialog().getWindow().getDecorView(), R.id.btn_agree);
        // This is the same flag that LoginJobTest.loginScreen sets to skip the dialog.
        assertTrue(PreferenceManager.getInstance().getBoolean("agreed_to_terms_of_service"));
        Activity next = Screens.next(splash, 30000);
        assertNotNull(next);
        assertEquals(LoginActivity.class, next.getClass());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void refusingTheTermsClosesTheApp() {
        Activity splash = Screens.launch();
        DialogFragment terms = Screens.dialog((FragmentActivity) splash, "TermsOfServiceDialog");
        Screens.click(terms.getDialog().getWindow().getDecorView(), R.id.btn_refuse);
        assertTrue(splash.isFinishing());
        // With the short limit of 500, the test expects no next screen at all.
        assertEquals(null, Screens.next(splash, 500));
    }
}
