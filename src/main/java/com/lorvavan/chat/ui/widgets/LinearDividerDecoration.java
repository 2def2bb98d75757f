/*
 * Item decoration for LinearLayoutManager lists that draws a drawable divider before each item
 * from adapter position 1, and optionally after the last attached child. getItemOffsets reserves
 * the divider's thickness above each such item in vertical lists, or to its left in horizontal
 * lists. onDrawOver paints over the children: each divider starts at the child's top (or left)
 * margin edge and extends into the child by its thickness. In vertical lists the divider can be
 * inset by leftOffset and rightOffset, and the uncovered ends are filled with the solid color
 * field.
 */
package com.lorvavan.chat.ui.widgets;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.jetbrains.annotations.NotNull;

public final class LinearDividerDecoration extends RecyclerView.ItemDecoration {

    public final Drawable divider;
    /**
     * True starts drawing at child 0, so a divider also appears before the first attached child;
     * false draws only before children at adapter position 1 or later.
     */
    public boolean skipFirst = false;
    /**
     * When true, one more divider is drawn just past the last attached child.
     */
    public boolean drawLast = false;
    /**
     * Insets in pixels. Vertical lists shrink the divider from both sides; horizontal lists shift
     * each divider right by leftOffset. rightOffset is used only in vertical lists.
     */
    public int leftOffset = 0;
    public int rightOffset = 0;
    /**
     * Fill for the strips left uncovered by the insets; both constructors set it to white.
     */
    public final int color;

    public LinearDividerDecoration(Drawable divider) {
        this.color = Color.WHITE;
        this.divider = divider;
    }

    public LinearDividerDecoration(Drawable divider, boolean skipFirst, boolean drawLast) {
        this(divider);
        this.skipFirst = skipFirst;
        this.drawLast = drawLast;
    }


    @Override
    public final void getItemOffsets(@NotNull Rect outRect, @NotNull View view, @NotNull RecyclerView parent, @NotNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // With no drawable nothing is reserved and the layout manager check is skipped.
        if (divider == null) return;
        int childPosition = parent.getChildPosition(view);
        // Position 0 gets no space, so a divider drawn before it when skipFirst is true overlaps
        // its top.
        if (childPosition < 1) return;

        // Any other layout manager throws IllegalStateException, but only for items past position
        // 0.
        if (!(parent.getLayoutManager() instanceof LinearLayoutManager)) {
            throw new IllegalStateException("DividerItemDecoration can only be used with a LinearLayoutManager.");
        }

        int orientation = ((LinearLayoutManager) parent.getLayoutManager()).getOrientation();
        if (orientation == LinearLayoutManager.VERTICAL) {
            // The thickness comes from the drawable: intrinsic height for vertical lists,
            // intrinsic width for horizontal ones.
            outRect.top = divider.getIntrinsicHeight();
        } else {
            outRect.left = divider.getIntrinsicWidth();
        }
    }

    @Override
    public final void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        if (divider == null) return;

        if (!(parent.getLayoutManager() instanceof LinearLayoutManager)) {
            throw new IllegalStateException("DividerItemDecoration can only be used with a LinearLayoutManager.");
        }

        int orientation = ((LinearLayoutManager) parent.getLayoutManager()).getOrientation();

        int left, right, top, bottom, _padding;
        if (orientation == LinearLayoutManager.VERTICAL) {
            // _padding holds the divider's thickness along the scroll axis; the cross-axis bounds
            // are fixed once per pass from the parent's padding.
            _padding = divider.getIntrinsicHeight();
            left = parent.getPaddingLeft() + leftOffset;
            right = parent.getWidth() - parent.getPaddingRight() - rightOffset;
            top = bottom = 0;
        } else {
            _padding = divider.getIntrinsicWidth();
            top = parent.getPaddingTop();
            bottom = parent.getHeight() - parent.getPaddingBottom();
            left = right = 0;
        }

        final int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            // Skips the child at adapter position 0 unless skipFirst is true.
            if (!skipFirst && parent.getChildPosition(child) < 1) continue;
            final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();

            if (orientation == LinearLayoutManager.VERTICAL) {
                top = child.getTop() - params.topMargin;
                bottom = top + _padding;
            } else {    //horizontal
                // Horizontal dividers start at the child's left margin edge, shifted right by
                // leftOffset.
                left = child.getLeft() - params.leftMargin + leftOffset;
                right = left + _padding;
            }
            if (orientation == LinearLayoutManager.VERTICAL) fillGaps(c, parent, left, right, top, bottom);
            divider.setBounds(left, top, right, bottom);
            divider.draw(c);
        }

        // 画最后一条分割线
        if (drawLast && childCount > 0) {
            // Uses the last attached child, which is the adapter's last item only while that item
            // is on screen; the divider starts at its bottom (or right) margin edge.
            View child = parent.getChildAt(childCount - 1);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            if (orientation == LinearLayoutManager.VERTICAL) {
                top = child.getBottom() + params.bottomMargin;
                bottom = top + _padding;
            } else {
                left = child.getRight() + params.rightMargin;
                right = left + _padding;
            }
            if (orientation == LinearLayoutManager.VERTICAL) fillGaps(c, parent, left, right, top, bottom);
            divider.setBounds(left, top, right, bottom);
            divider.draw(c);
        }
    }

    /**
     * Paints two solid rectangles in color on the divider's rows, one from x 0 to left and one
     * from right to the parent's width, so the inset strips and the parent's padding are covered.
     */
    public final void fillGaps(Canvas c, RecyclerView parent, int left, int right, int top, int bottom) {
        Paint paint = new Paint();
        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);
        paint.setColor(color);
        c.drawRect(0, top, left, bottom, paint);
        c.drawRect(right, top, parent.getWidth(), bottom, paint);
    }
}
