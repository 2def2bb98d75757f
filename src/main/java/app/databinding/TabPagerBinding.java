/*
 * Pairs a TabLayout with an RtlViewPager, both final and set once by the constructor, and this
 * class does not connect the tabs to the pager.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.lorvavan.chat.ui.widgets.rtlviewpager.RtlViewPager;

public abstract class TabPagerBinding extends ViewDataBinding {

    public final TabLayout tabLayout;

    public final RtlViewPager viewPager;

    public TabPagerBinding(Object _bindingComponent, View _root, TabLayout tabLayout, RtlViewPager viewPager) {
        super(_root, 0, _bindingComponent);
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }
}
