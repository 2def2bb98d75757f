/*
 * Abstract base that keeps the emoji tab's dividers, view pager, tab layout, background and avatar
 * as final fields, assigned once in constructor order, and leaves setLabel for a subclass to
 * implement. The superclass receives only the root and the binding component, so callers must have
 * all six views before construction.
 */
package databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Views of the layout the screens bind as TabVideoEmojiBinding, in constructor order.
 */
public abstract class TabVideoEmojiBinding extends ViewDataBinding {

    public final android.view.View bottomDivider;
    public final androidx.viewpager.widget.ViewPager viewPager;
    public final android.view.View tabLayout;
    public final android.view.View topDivider;
    public final android.view.View backgroundView;
    public final android.widget.ImageView avatarView;

    public TabVideoEmojiBinding(Object bindingComponent, View root, android.view.View bottomDivider, androidx.viewpager.widget.ViewPager viewPager, android.view.View tabLayout, android.view.View topDivider, android.view.View backgroundView, android.widget.ImageView avatarView) {
        super(root, 0, bindingComponent);
        this.bottomDivider = bottomDivider;
        this.viewPager = viewPager;
        this.tabLayout = tabLayout;
        this.topDivider = topDivider;
        this.backgroundView = backgroundView;
        this.avatarView = avatarView;
    }

    /** Sets the tab's label, the category icon url. */
    public abstract void setLabel(String label);
}
