package com.lorvavan.chat.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.lorvavan.chat.module.guide.GuideFilterActivity;
import com.lorvavan.chat.module.guide.GuideRecharge;
import com.lorvavan.chat.module.guide.GuideVideoActivity;
import com.lorvavan.chat.module.home.HomeActivity;
import com.lorvavan.chat.module.login.LoginActivity;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import session.SessionManager;

/** Jobs 4 and 5: after the first sign-in, a configured web guide comes before Home; a guide video over Home. */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartTestApp.class)
public class GuideJobTest {

    @BeforeClass
    public static void servers() throws Exception {
        Servers.start();
    }

    @After
    public void signOut() {
        Servers.backend.state.guideUrl = "";
        Servers.backend.state.guideVideoUrl = "";
        SessionManager.getInstance().logout();
    }

    @Test
    public void configuredGuideOpensAfterLogin() {
        Servers.backend.state.guideUrl = Servers.backend.baseUrl() + "/guide";
        LoginActivity login = LoginJobTest.loginScreen();
        login.binding.visitorButton.performClick();
        Activity next = Screens.next(login, 60000);
        assertEquals(GuideFilterActivity.class, next.getClass());
    }

    /** A new account whose main info names a guide video sees it, then the recharge page, then Home. */
    @Test
    public void guideVideoThenRechargePageThenHome() {
        Servers.backend.state.guideVideoUrl = Servers.backend.baseUrl() + "/guide.mp4";
        LoginActivity login = LoginJobTest.loginScreen();
        login.binding.visitorButton.performClick();
        // Home is started first (a new task) and the video over it; the video is the screen this one started
        GuideVideoActivity video = (GuideVideoActivity) Screens.next(login, 60000);
        Activity home = Screens.next(login, 5000);
        assertEquals(HomeActivity.class, home.getClass());
        assertEquals(Servers.backend.state.guideVideoUrl, video.videoUrl);
        // the video plays to its end (the player can't decode here)
        video.onCompletion(video.mBinding.player);
        GuideRecharge recharge = (GuideRecharge) Screens.next(video, 5000);
        assertTrue(video.isFinishing());
        recharge.mBinding.btnWatchMore.performClick();
        assertTrue(recharge.isFinishing());
        assertFalse(home.isFinishing());
    }
}
