/*
 * Holds a tab strip made of a linear-layout container, a TabLayout, two divider views and a
 * right-to-left aware view pager, with no bound variables. The subclass supplies the views, and
 * the constructor keeps each as a final field after passing the root and component to the base
 * binding.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.lorvavan.chat.ui.widgets.rtlviewpager.RtlViewPager;

public abstract class TabPagerBinding3 extends ViewDataBinding  {

    // views
    public final LinearLayout tabContainer;
    public final TabLayout tabLayout;
    public final View topDivider;
    public final View bottomDivider;
    public final RtlViewPager viewPager;

    public TabPagerBinding3(Object _bindingComponent, View _root,   LinearLayout tabContainer, TabLayout tabLayout, View topDivider, View bottomDivider, RtlViewPager viewPager) {
        super(_root, 0, _bindingComponent);
        this.tabContainer = tabContainer;
        this.tabLayout = tabLayout;
        this.topDivider = topDivider;
        this.bottomDivider = bottomDivider;
        this.viewPager = viewPager;
    }

}
