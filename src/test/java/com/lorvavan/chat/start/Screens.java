/*
 * Drives Robolectric activities the way a user moves through them. launch builds the splash
 * activity from a main intent, and next polls until that activity or the application asks to start
 * another screen, then builds and returns it. idle gives other threads real time and then moves
 * the main looper's clock by the same amount. dialog drains the looper before it looks up a
 * fragment by tag, and texts gathers the visible text of a view tree.
 */
package com.lorvavan.chat.start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.lorvavan.chat.module.splash.SplashActivity;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/** Drives the screens as a user does: opens the launcher, follows the screens it starts. */
final class Screens {

    static Activity launch() {
        return Robolectric.buildActivity(SplashActivity.class, new Intent(Intent.ACTION_MAIN)).setup().get();
    }

    /** Runs the main looper until the activity starts another screen, and opens that one. */
    static Activity next(Activity from, long timeoutMs) {
        // The timeout counts wall-clock time, because replies from the local servers arrive on
        // other threads; a timeout of 0 skips the loop and returns null.
        long end = System.currentTimeMillis() + timeoutMs;
        while (System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            Intent intent = shadowOf(from).getNextStartedActivity();
            if (intent == null) {
                // A start made through the application context is recorded on the application's
                // shadow, not the activity's.
                intent = shadowOf(from.getApplication()).getNextStartedActivity();
            }
            if (intent != null) {
                try {
                    Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
                    // setup() runs the new activity through create, start and resume, so its views
                    // exist when it is returned.
                    return Robolectric.buildActivity(cls, intent).setup().get();
                } catch (ClassNotFoundException e) {
                    throw new AssertionError(e);
                }
            }
            // Each poll waits 50 ms of real time and runs 50 ms of queued main-thread work before
            // checking again.
            idle(50);
        }
        return null;
    }

    static void idle(long ms) {
        try {
            Thread.sleep(ms);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        // Runs only after the sleep, so work posted by other threads during the sleep is run too.
        shadowOf(Looper.getMainLooper()).idleFor(ms, TimeUnit.MILLISECONDS);
    }

    static DialogFragment dialog(FragmentActivity activity, String tag) {
        ShadowLooper.idleMainLooper();
        Fragment f = activity.getSupportFragmentManager().findFragmentByTag(tag);
        // Returns null when no fragment has this tag.
        return (DialogFragment) f;
    }

    static void click(View root, int id) {
        View v = root.findViewById(id);
        v.performClick();
        ShadowLooper.idleMainLooper();
    }

    /** The texts the screen shows (visible TextViews, depth first). */
    static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        collect(view, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        // An invisible or gone view hides its whole subtree, so none of its texts are collected.
        if (view == null || view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence t = ((TextView) view).getText();
            if (t != null && t.length() > 0) {
                out.add(t.toString());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) view;
            for (int i = 0; i < g.getChildCount(); i++) {
                collect(g.getChildAt(i), out);
            }
        }
    }
}
