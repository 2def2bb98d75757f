package com.lorvavan.chat.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Activity;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.HorizontalScrollView;
import android.widget.ScrollView;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import app.databinding.MatchCardBinding;

import com.lorvavan.chat.module.home.HomeActivity;
import com.lorvavan.chat.module.login.LoginActivity;
import com.lorvavan.chat.module.match.DiscoverFragment;
import com.lorvavan.chat.module.nearby.widget.NearbyItemView;
import com.lorvavan.chat.ui.widgets.newcard.CardPanelLayout;
import com.mumu.videochat.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

/**
 * On a phone of 360 x 740 dp, from the start and by touch only: on each screen on the way in
 * (terms, sign-in, the account dialog, Home's tabs, matching, its cards and filter) every control
 * that the code listens to has a size, lies on the screen and is the view that a touch at its
 * middle reaches.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartTestApp.class, qualifiers = "w360dp-h740dp-port-xxhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PhoneScreenWalkTest {

    @BeforeClass
    public static void servers() throws Exception {
        Servers.start();
    }

    @Test
    public void everyControlOnTheWayInTakesATouch() {
        Activity splash = Screens.launch();
        touch(window((FragmentActivity) splash, "TermsOfServiceDialog"), R.id.btn_agree);
        LoginActivity login = (LoginActivity) Screens.next(splash, 30000);
        View loginScreen = login.getWindow().getDecorView();
        touch(loginScreen, R.id.account_button);
        touch(window(login, "AccountLoginDialog"), R.id.iv_close);
        touch(loginScreen, R.id.visitor_button);
        HomeActivity home = (HomeActivity) Screens.next(login, 60000);
        assertNotNull("the visitor button signs in", home);

        View screen = home.getWindow().getDecorView();
        ViewGroup bar = home.binding.bottomBar;
        for (int i = bar.getChildCount() - 1; i >= 0; i--) {
            touch(screen, bar.getChildAt(i));
            Screens.idle(1000);
            assertEquals("tab " + i, i, home.binding.viewPager.getCurrentItem());
        }
        DiscoverFragment discoverPage = (DiscoverFragment) home.binding.viewPager.getCurrentFragment();
        MatchCardBinding discover = (MatchCardBinding) discoverPage.binding;
        touch(screen, discover.buttonLayout2);
        View guide = null;
        for (int i = 0; i < 30 && guide == null; i++) {
            Screens.idle(1000);
            guide = screen.findViewById(R.id.guide_btn);
        }
        assertNotNull("matching ends in the cards and their guide", guide);
        touch(screen, guide);
        touch(screen, R.id.not_now_button);
        touch(screen, discover.genderIcon);
        assertTrue("the filter opens", screen.findViewById(R.id.rg_filter_video).isShown());
        assertControls(screen, discoverPage.filterPopup);
    }

    private static View window(FragmentActivity activity, String dialogTag) {
        return Screens.dialog(activity, dialogTag).getDialog().getWindow().getDecorView();
    }

    private static void touch(View screen, int id) {
        View target = screen.findViewById(id);
        assertNotNull(screen.getResources().getResourceEntryName(id), target);
        touch(screen, target);
    }

    /**
     * Checks the controls of the layer that holds the target (the page, or an overlay or panel the
     * code put over it), then puts a finger down and up in the middle of the target.
     */
    private static void touch(View screen, View target) {
        ShadowLooper.idleMainLooper();
        assertControls(screen, layer(screen, target));
        float x = box(target).exactCenterX();
        float y = box(target).exactCenterY();
        long now = SystemClock.uptimeMillis();
        screen.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        screen.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        Screens.idle(300);
    }

    /**
     * The layer that holds this view: the outermost clickable view on the way up that fills its
     * parent (an overlay the code put over the page), else the page in the window's content.
     */
    private static View layer(View screen, View view) {
        View content = screen.findViewById(android.R.id.content);
        View overlay = null;
        while (view.getParent() instanceof View && view.getParent() != content) {
            View parent = (View) view.getParent();
            if (view.isClickable() && view.getWidth() == parent.getWidth() && view.getHeight() == parent.getHeight()) {
                overlay = view;
            }
            view = parent;
        }
        return overlay != null ? overlay : view;
    }

    private static void assertControls(View screen, View layer) {
        Rect shown = new Rect(0, 0, screen.getWidth(), screen.getHeight());
        StringBuilder faults = new StringBuilder();
        check(screen, layer, shown, false, faults);
        if (faults.length() > 0) {
            fail(faults.toString());
        }
    }

    /**
     * Walks the shown views. Inside a pager only the current page counts, inside a list or a
     * scrolling view only what its window shows, and a control there may be cut at the edge: the
     * rest is reached by swiping. Of a stack of cards only the top one takes touches.
     */
    private static void check(View screen, View view, Rect shown, boolean scrolled, StringBuilder faults) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        Rect box = box(view);
        if (view.hasOnClickListeners()) {
            // resource ids lie above 0x00ffffff; generated ones below
            String name = view.getClass().getSimpleName() + (view.getId() > 0xffffff ? " " + view.getResources().getResourceEntryName(view.getId()) : "");
            if (view.getWidth() == 0 || view.getHeight() == 0) {
                faults.append(name).append(" is 0 px\n");
            } else if (scrolled ? !shown.contains(box.centerX(), box.centerY()) : !shown.contains(box)) {
                faults.append(name).append(" lies off the screen at ").append(box).append('\n');
            } else {
                View hit = hit(screen, box.centerX(), box.centerY());
                // the nearby spots are placed by the code at random and may lie on one another
                boolean spots = view instanceof NearbyItemView && hit instanceof NearbyItemView;
                if (hit != view && !within(hit, view) && !within(view, hit) && !spots) {
                    faults.append(name).append(" is covered by ").append(hit).append('\n');
                }
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            boolean scrolls = view instanceof ViewPager || view instanceof RecyclerView || view instanceof ScrollView
                    || view instanceof NestedScrollView || view instanceof HorizontalScrollView || view instanceof AbsListView;
            Rect inside = scrolls ? new Rect(box) : shown;
            if (scrolls && !inside.intersect(shown)) {
                return;
            }
            int first = view instanceof CardPanelLayout ? group.getChildCount() - 1 : 0;
            for (int i = first; i < group.getChildCount(); i++) {
                View child = group.getChildAt(i);
                if (!scrolls || Rect.intersects(inside, box(child))) {
                    check(screen, child, inside, scrolled || scrolls, faults);
                }
            }
        }
    }

    /** Where the view is drawn in the window, with the moves and scales of it and its parents. */
    private static Rect box(View view) {
        RectF box = new RectF(0, 0, view.getWidth(), view.getHeight());
        for (View v = view; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
            v.getMatrix().mapRect(box);
            box.offset(v.getLeft(), v.getTop());
            if (v.getParent() instanceof View) {
                box.offset(-((View) v.getParent()).getScrollX(), -((View) v.getParent()).getScrollY());
            }
        }
        Rect rounded = new Rect();
        box.round(rounded);
        return rounded;
    }

    private static boolean within(View inner, View outer) {
        for (Object p = inner == null ? null : inner.getParent(); p instanceof View; p = ((View) p).getParent()) {
            if (p == outer) {
                return true;
            }
        }
        return false;
    }

    /** The top clickable view at x, y, as a touch finds it: later children lie above earlier ones. */
    private static View hit(View view, int x, int y) {
        if (view.getVisibility() != View.VISIBLE || !box(view).contains(x, y)) {
            return null;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = group.getChildCount() - 1; i >= 0; i--) {
                View found = hit(group.getChildAt(i), x, y);
                if (found != null) {
                    return found;
                }
            }
        }
        return view.isClickable() ? view : null;
    }
}
