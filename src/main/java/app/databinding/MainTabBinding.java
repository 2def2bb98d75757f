/*
 * Abstract holder that keeps the main tab screen's five views as final fields, set once in the
 * constructor and passed straight through from the caller.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.lorvavan.chat.module.home.HomeViewPager;
import com.lorvavan.chat.ui.widgets.BottomBar;
import com.lorvavan.chat.ui.widgets.CountDownView;
import com.lorvavan.chat.ui.widgets.HollowLayout;

public abstract class MainTabBinding extends ViewDataBinding {
    public final BottomBar bottomBar;

    public final CountDownView countDown;

    public final HollowLayout hollowLayout;

    public final HomeViewPager viewPager;

    public final LinearLayout container;

    /**
     * Each argument has its own type, so a misordered call fails to compile rather than mixing up
     * views; 0 goes to the base, as in most holders here.
     */
    public MainTabBinding(Object _bindingComponent, View _root,
                          BottomBar bottomBar, CountDownView countDown, HollowLayout hollowLayout, HomeViewPager viewPager, LinearLayout container) {
        super(_root, 0, _bindingComponent);

        this.bottomBar = bottomBar;
        this.countDown = countDown;
        this.hollowLayout = hollowLayout;
        this.viewPager = viewPager;
        this.container = container;

    }
}
