/*
 * Page-change listener for the home pager: on each selection it looks up the current fragment
 * through the activity's binding. Scroll callbacks do nothing.
 */
package com.lorvavan.chat.module.home;

import androidx.viewpager.widget.ViewPager;

import app.databinding.MainTabBinding;

public final class PageChangeListener implements ViewPager.OnPageChangeListener {
    public final HomeActivity activity;

    public PageChangeListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public final void onPageSelected(int position) {
        int i = HomeActivity.REQUEST_FLAG;
        // activity.binding must be a MainTabBinding and already set. A null binding throws
        // NullPointerException on the next line.
        MainTabBinding binding = (MainTabBinding) activity.binding;
        binding.viewPager.getCurrentFragment();
    }

    @Override
    public final void onPageScrollStateChanged(int state) {
    }
}
