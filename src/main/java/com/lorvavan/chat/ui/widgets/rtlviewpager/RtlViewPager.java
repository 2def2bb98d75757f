/*
 * Mirrors positions only while the resource configuration is right-to-left, and it checks this at
 * each call. setAdapter then wraps the adapter in ReversingAdapter, so the base ViewPager works in
 * mirrored indexes. getAdapter unwraps it again. getCurrentItem, setCurrentItem and each wrapped
 * page listener pass indexes through convert. Page listeners are wrapped and recorded against the
 * caller's listener, so removeOnPageChangeListener can find the wrapper that the base class
 * actually holds.
 */
package com.lorvavan.chat.ui.widgets.rtlviewpager;

import android.content.Context;
import android.database.DataSetObserver;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.HashMap;
import java.util.Map;

/**
 * ViewPager that runs from right to left in a right-to-left layout: the adapter's pages are
 * shown in reverse, and the positions callers set, read and hear about stay the adapter's own.
 * In a left-to-right layout it is a plain ViewPager.
 */
public class RtlViewPager extends ViewPager {
    /**
     * Keyed by the caller's listener, valued by the wrapper registered with the base class, which
     * never sees the caller's own object.
     */
    private final Map<OnPageChangeListener, OnPageChangeListener> wrappedListeners = new HashMap<>();

    public RtlViewPager(Context context) {
        super(context);
    }

    public RtlViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private boolean isRtl() {
        return getResources().getConfiguration().getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
    }

    /**
     * Mirrors an index against the wrapper's count, which equals the delegate's. With 5 pages, 0
     * becomes 4 and 4 becomes 0. Because the mirror is its own inverse, the same call maps either
     * way. With no adapter, or in a left-to-right layout, the index passes through unchanged.
     */
    private int convert(int position) {
        PagerAdapter adapter = super.getAdapter();
        return isRtl() && adapter != null ? adapter.getCount() - 1 - position : position;
    }

    @Override
    public void setAdapter(PagerAdapter adapter) {
        super.setAdapter(adapter != null && isRtl() ? new ReversingAdapter(adapter) : adapter);
        // In the wrapper's order the adapter's first page sits last (super position 4 of 5), so
        // the pager jumps there without animation and opens on page 0.
        if (adapter != null && isRtl()) {
            super.setCurrentItem(convert(0), false);
        }
    }

    @Override
    public PagerAdapter getAdapter() {
        PagerAdapter adapter = super.getAdapter();
        // Callers get back the adapter they passed, not the wrapper.
        return adapter instanceof ReversingAdapter ? ((ReversingAdapter) adapter).delegate : adapter;
    }

    @Override
    public int getCurrentItem() {
        // The base class reports the wrapper's index; mirror it back to the adapter's.
        return convert(super.getCurrentItem());
    }

    @Override
    public void setCurrentItem(int item) {
        super.setCurrentItem(convert(item));
    }

    @Override
    public void setCurrentItem(int item, boolean smoothScroll) {
        super.setCurrentItem(convert(item), smoothScroll);
    }

    @Override
    public void addOnPageChangeListener(@NonNull final OnPageChangeListener listener) {
        OnPageChangeListener wrapped = new OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // The base class reports the left page of the pair on screen and the offset toward
                // the next one. Mirrored, the adapter's lower index is the right page, so the
                // offset is measured from the other side, using the pager's width as the page
                // span. For example, with 5 pages, super position 1 at offset 0.25 is heard as
                // convert(2) = 2 at offset 0.75. An offset of 0 has no neighbour, so the position
                // is only converted.
                if (isRtl() && positionOffset > 0f) {
                    listener.onPageScrolled(convert(position + 1), 1f - positionOffset, getWidth() - positionOffsetPixels);
                } else {
                    listener.onPageScrolled(convert(position), positionOffset, positionOffsetPixels);
                }
            }

            @Override
            public void onPageSelected(int position) {
                listener.onPageSelected(convert(position));
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                // Scroll states carry no position, so they pass through as they are.
                listener.onPageScrollStateChanged(state);
            }
        };
        wrappedListeners.put(listener, wrapped);
        super.addOnPageChangeListener(wrapped);
    }

    @Override
    public void removeOnPageChangeListener(@NonNull OnPageChangeListener listener) {
        OnPageChangeListener wrapped = wrappedListeners.remove(listener);
        // A listener with no recorded wrapper is handed to the base class unchanged.
        super.removeOnPageChangeListener(wrapped != null ? wrapped : listener);
    }

    /** Shows the delegate's pages in reverse order. */
    private static final class ReversingAdapter extends PagerAdapter {
        final PagerAdapter delegate;

        ReversingAdapter(PagerAdapter delegate) {
            this.delegate = delegate;
            // The pager observes only the wrapper, so the wrapper relays the delegate's change
            // notices through PagerAdapter's own notifyDataSetChanged.
            delegate.registerDataSetObserver(new DataSetObserver() {
                @Override
                public void onChanged() {
                    ReversingAdapter.super.notifyDataSetChanged();
                }
            });
        }

        private int reverse(int position) {
            return delegate.getCount() - 1 - position;
        }

        @Override
        public int getCount() {
            return delegate.getCount();
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            return delegate.instantiateItem(container, reverse(position));
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            delegate.destroyItem(container, reverse(position), object);
        }

        @Override
        public void setPrimaryItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            delegate.setPrimaryItem(container, reverse(position), object);
        }

        @Override
        public void startUpdate(@NonNull ViewGroup container) {
            delegate.startUpdate(container);
        }

        @Override
        public void finishUpdate(@NonNull ViewGroup container) {
            delegate.finishUpdate(container);
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return delegate.isViewFromObject(view, object);
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            int position = delegate.getItemPosition(object);
            // Negative results are the POSITION_UNCHANGED and POSITION_NONE markers, not indexes,
            // so they must not be mirrored.
            return position < 0 ? position : reverse(position);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return delegate.getPageTitle(reverse(position));
        }

        @Override
        public float getPageWidth(int position) {
            return delegate.getPageWidth(reverse(position));
        }

        @Override
        public Parcelable saveState() {
            return delegate.saveState();
        }

        @Override
        public void restoreState(Parcelable state, ClassLoader loader) {
            delegate.restoreState(state, loader);
        }
    }
}
