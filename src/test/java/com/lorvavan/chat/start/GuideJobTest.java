package com.lorvavan.chat.start;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.lorvavan.chat.module.guide.GuideFilterActivity;
import com.lorvavan.chat.module.login.LoginActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Job 4: after the first sign-in, a configured web guide comes before Home. */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartTestApp.class)
public class GuideJobTest {

    @BeforeClass
    public static void servers() throws Exception {
        Servers.start();
    }

    @Test
    public void configuredGuideOpensAfterLogin() {
        Servers.backend.state.guideUrl = Servers.backend.baseUrl() + "/guide";
        LoginActivity login = LoginJobTest.loginScreen();
        login.binding.visitorButton.performClick();
        Activity next = Screens.next(login, 60000);
        assertEquals(GuideFilterActivity.class, next.getClass());
    }
}
