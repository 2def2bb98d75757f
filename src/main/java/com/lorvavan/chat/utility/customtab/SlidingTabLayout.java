/*
 * Builds a scrollable row of tabs from a ViewPager's adapter and keeps it in step with the pager.
 * The page listener registered in setViewPager stores the scroll position and offset, which onDraw
 * reads to slide the white line between neighbouring tabs, and page selection dims the unselected
 * titles. A tap goes back to the pager through setCurrentItem, so the strip follows the pager.
 */
package com.lorvavan.chat.utility.customtab;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.mumu.videochat.R;

/**
 * Tab strip over a ViewPager: one tab per page (the page title and a hidden red-dot badge with id
 * badge), a tap selects the page, and a line under the selected tab follows the pager's scroll.
 */
public class SlidingTabLayout extends HorizontalScrollView {
    /**
     * Only child of the scroll view, with one FrameLayout per page in adapter order, so child
     * index equals page position.
     */
    private final LinearLayout tabsContainer;
    private final Paint indicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Line thickness in pixels, 2dp: for example 6 px at density 3.
     */
    private final int indicatorHeight;
    private ViewPager viewPager;
    /**
     * Page index and fraction from the last onPageScrolled, for example 1 and 0.25 a quarter of
     * the way from page 1 to page 2.
     */
    private int currentPosition;
    private float positionOffset;

    public SlidingTabLayout(Context context) {
        this(context, null);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        setFillViewport(true);
        // HorizontalScrollView skips onDraw by default; without this the indicator is never
        // painted.
        setWillNotDraw(false);
        tabsContainer = new LinearLayout(context);
        addView(tabsContainer, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        indicatorHeight = (int) (getResources().getDisplayMetrics().density * 2);
        indicatorPaint.setColor(Color.WHITE);
    }

    public void setViewPager(ViewPager pager) {
        viewPager = pager;
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float offset, int offsetPixels) {
                currentPosition = position;
                positionOffset = offset;
                // Redraws so onDraw moves the line with the new offset.
                invalidate();
            }

            @Override
            public void onPageSelected(int position) {
                updateTabSelection(position);
            }
        });
        // Tabs are rebuilt from scratch, so badge state set on earlier tabs is lost.
        tabsContainer.removeAllViews();
        PagerAdapter adapter = pager.getAdapter();
        // A pager with no adapter yields no tabs; onDraw then finds no tab and draws nothing.
        int count = adapter == null ? 0 : adapter.getCount();
        int padding = (int) (getResources().getDisplayMetrics().density * 12);
        for (int i = 0; i < count; i++) {
            FrameLayout tab = new FrameLayout(getContext());
            TextView title = new TextView(getContext());
            title.setText(adapter.getPageTitle(i));
            title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            title.setGravity(Gravity.CENTER);
            title.setPadding(padding, 0, padding, 0);
            tab.addView(title, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                    FrameLayout.LayoutParams.MATCH_PARENT, Gravity.CENTER));
            ImageView badge = new ImageView(getContext());
            badge.setId(R.id.badge);
            GradientDrawable dot = new GradientDrawable();
            dot.setShape(GradientDrawable.OVAL);
            dot.setColor(Color.RED);
            badge.setImageDrawable(dot);
            badge.setVisibility(GONE);
            int dotSize = padding / 2;
            tab.addView(badge, new FrameLayout.LayoutParams(dotSize, dotSize, Gravity.TOP | Gravity.END));
            // Copied into a final local so each lambda captures its own page index.
            final int position = i;
            tab.setOnClickListener(v -> viewPager.setCurrentItem(position));
            tabsContainer.addView(tab, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.MATCH_PARENT));
        }
        // The first selection is read from the pager, since onPageSelected fires only on later
        // page changes.
        currentPosition = pager.getCurrentItem();
        updateTabSelection(currentPosition);
    }

    /** The view of tab position, or null when there is no such tab. */
    public View getTabAt(int position) {
        return position >= 0 && position < tabsContainer.getChildCount() ? tabsContainer.getChildAt(position) : null;
    }

    /**
     * Child 0 of each tab is its title, added before the badge, so only titles are dimmed to 60%
     * opacity.
     */
    private void updateTabSelection(int selected) {
        for (int i = 0; i < tabsContainer.getChildCount(); i++) {
            tabsContainer.getChildAt(i).setSelected(i == selected);
            ((FrameLayout) tabsContainer.getChildAt(i)).getChildAt(0).setAlpha(i == selected ? 1f : 0.6f);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        View current = getTabAt(currentPosition);
        if (current == null) {
            return;
        }
        float left = current.getLeft();
        float right = current.getRight();
        View next = getTabAt(currentPosition + 1);
        // Moves both edges toward the next tab by the scroll fraction: with current 0 to 100, next
        // 100 to 260 and offset 0.5, the line spans 50 to 180.
        if (next != null && positionOffset > 0f) {
            left += (next.getLeft() - left) * positionOffset;
            right += (next.getRight() - right) * positionOffset;
        }
        canvas.drawRect(left, getHeight() - indicatorHeight, right, getHeight(), indicatorPaint);
    }
}
