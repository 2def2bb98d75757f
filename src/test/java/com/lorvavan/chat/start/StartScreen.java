package com.lorvavan.chat.start;

import android.app.Activity;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The README's start: starts the replacement servers, launches the launcher through the real App
 * and prints what the first screen shows. Run with -Dtest=StartScreen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartTestApp.class)
public class StartScreen {

    @Test
    public void start() throws Exception {
        Servers.start();
        Activity splash = Screens.launch();
        System.out.println("== first screen: " + splash.getClass().getSimpleName());
        DialogFragment terms = Screens.dialog((FragmentActivity) splash, "TermsOfServiceDialog");
        if (terms != null && terms.getDialog() != null) {
            System.out.println("== dialog: " + terms.getClass().getSimpleName());
            for (String t : Screens.texts(terms.getDialog().getWindow().getDecorView())) {
                System.out.println(t);
            }
        }
        for (String t : Screens.texts(splash.getWindow().getDecorView())) {
            System.out.println(t);
        }
    }
}
