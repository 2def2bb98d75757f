/*
 * Abstract binding base for a tabbed messages screen, holding a LinearLayout, a SlidingTabLayout,
 * a MessagesViewPager and a FrameLayout.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class MessagesTabBinding extends ViewDataBinding {

    public final android.widget.LinearLayout container;
    public final FrameLayout fragmentContainer;
    public final com.lorvavan.chat.utility.customtab.SlidingTabLayout tabLayout;
    public final com.lorvavan.chat.module.messages.MessagesViewPager viewPager;

    /**
     * Views arrive as container, tab layout, view pager, fragment container; each is stored in the
     * field of the same name whatever the declaration order.
     */
    public MessagesTabBinding(Object _bindingComponent, View _root, android.widget.LinearLayout container, com.lorvavan.chat.utility.customtab.SlidingTabLayout tabLayout, com.lorvavan.chat.module.messages.MessagesViewPager viewPager, FrameLayout fragmentContainer) {
        super(_root, 0, _bindingComponent);
        this.container = container;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
        this.fragmentContainer = fragmentContainer;
    }

}
