/*
 * Shows a list of ready-made views as swipeable pages by putting a ViewPager inside this frame
 * layout, with an adapter that reads the shared views list. setViews replaces that list, tells the
 * adapter it changed and jumps back to the first page. When a page is created, it gets a click
 * listener that passes its position to the item click listener, if one is set.
 */
package com.lorvavan.chat.ui.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * Swipeable banner of ready-made page views (setViews); a tap on a page reports its position.
 * The image loader is kept for pages given as image paths.
 */
public class BannerLayout extends FrameLayout {

    public interface OnBannerItemClickListener {
        void onItemClick(int position);
    }

    /** Loads one banner picture into its image view. */
    public interface ImageLoader {
        void displayImage(Context context, Object path, ImageView imageView);
    }

    private final ViewPager pager;
    /**
     * Backs the adapter's count and pages; it should change only through setViews, which notifies
     * the adapter right after.
     */
    private final List<View> views = new ArrayList<>();
    private OnBannerItemClickListener itemClickListener;
    private ImageLoader imageLoader;

    public BannerLayout(Context context) {
        this(context, null);
    }

    public BannerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        pager = new ViewPager(context);
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return views.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, final int position) {
                View page = views.get(position);
                // A page object from the old list may still be attached when pages are rebuilt,
                // and addView throws IllegalStateException for a child that already has a parent,
                // so the page is detached first.
                if (page.getParent() != null) {
                    ((ViewGroup) page.getParent()).removeView(page);
                }
                // Set again on each instantiation so the listener captures the page's current
                // index; after setViews, the same view can report a new position.
                page.setOnClickListener(v -> {
                    if (itemClickListener != null) {
                        itemClickListener.onItemClick(position);
                    }
                });
                container.addView(page);
                return page;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }

            @Override
            public int getItemPosition(@NonNull Object object) {
                // Returning POSITION_NONE makes notifyDataSetChanged destroy and re-create every
                // page, so a replaced list is fully redrawn.
                return POSITION_NONE;
            }
        });
    }

    public void setImageLoader(ImageLoader imageLoader) {
        this.imageLoader = imageLoader;
    }

    public void setViews(List<View> pages) {
        views.clear();
        if (pages != null) {
            views.addAll(pages);
        }
        pager.getAdapter().notifyDataSetChanged();
        // Jumps straight to the first page without a smooth scroll.
        pager.setCurrentItem(0, false);
    }

    public void setOnBannerItemClickListener(OnBannerItemClickListener listener) {
        this.itemClickListener = listener;
    }
}
