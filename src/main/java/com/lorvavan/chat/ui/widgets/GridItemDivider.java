/*
 * Item decoration for GridLayoutManager and StaggeredGridLayoutManager that separates items with
 * one drawable. The offsets reserve the divider's intrinsic height on the right and bottom of each
 * item, and drop each one for items that the position checks mark as row or column ends. The
 * offsets are computed in the position-based getItemOffsets. onDraw paints beneath the children: a
 * bar along every child's bottom edge, an extra bar along the top of the first spanCount attached
 * children, and a bar along every child's right edge.
 */
package com.lorvavan.chat.ui.widgets;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import org.jetbrains.annotations.NotNull;

public final class GridItemDivider extends RecyclerView.ItemDecoration {

    public final Drawable divider;
    /**
     * One size serves both directions: the intrinsic height is used for the right and bottom gaps
     * alike.
     */
    public final int dividerSize;

    public GridItemDivider(Context context, int gridItemDecorationRes) {
        final Resources res = context.getResources();
        divider = res.getDrawable(gridItemDecorationRes);
        dividerSize = divider.getIntrinsicHeight();
    }

    @Override
    public final void getItemOffsets(Rect outRect, int itemPosition, RecyclerView parent) {
        // Stays -1 for any other layout manager; both flags below then stay false, so such items
        // get the full right and bottom offsets.
        int spanCount = -1;

        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            spanCount = ((GridLayoutManager) layoutManager).getSpanCount();
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            spanCount = ((StaggeredGridLayoutManager) layoutManager).getSpanCount();
        }

        int itemCount = parent.getAdapter().getItemCount();
        RecyclerView.LayoutManager layoutManager2 = parent.getLayoutManager();
        boolean isFirstRow;
        if (layoutManager2 instanceof GridLayoutManager) {
            // True only for items in an incomplete final row. With 7 items and 3 spans the bound
            // is 7 - 1 = 6, so only position 6 matches. With 6 items the bound is 6 and no
            // position matches, so every item keeps its bottom gap.
            isFirstRow = itemPosition >= itemCount - (itemCount % spanCount);

        } else if (layoutManager2 instanceof StaggeredGridLayoutManager) {
            int orientation = ((StaggeredGridLayoutManager) layoutManager2).getOrientation();

            if (orientation == StaggeredGridLayoutManager.VERTICAL) {
                isFirstRow = itemPosition >= itemCount - (itemCount % spanCount);
            } else {
                // For horizontal staggered grids every spanCount-th item is marked: positions 2, 5
                // and 8 with 3 spans.
                isFirstRow = (itemPosition + 1) % spanCount == 0;
            }
        } else {
            isFirstRow = false;
        }

        int bottom;
        if (isFirstRow) {
            bottom = 0;
        } else {
            bottom = dividerSize;
        }

        RecyclerView.LayoutManager layoutManager3 = parent.getLayoutManager();
        boolean isLastItemInRow;
        if (layoutManager3 instanceof GridLayoutManager) {
            // With 3 spans, positions 2, 5, 8 and so on are the last in their row and get no right
            // gap.
            isLastItemInRow = (itemPosition + 1) % spanCount == 0;

        } else if (layoutManager3 instanceof StaggeredGridLayoutManager) {
            int orientation = ((StaggeredGridLayoutManager) layoutManager3).getOrientation();

            if (orientation == StaggeredGridLayoutManager.VERTICAL) {
                isLastItemInRow = (itemPosition + 1) % spanCount == 0;
            } else {
                // Horizontal staggered grids instead drop the right gap for the final column. 7
                // items and 3 spans give 7 - 1 = 6, so position 6; 6 items give 6 - 3 = 3, so
                // positions 3 to 5.
                isLastItemInRow = itemPosition >= itemCount - (itemCount % spanCount == 0 ? spanCount : itemCount % spanCount);
            }
        } else {
            isLastItemInRow = false;
        }

        // Left and top stay 0; the neighbours' right and bottom gaps supply the spacing.
        outRect.set(0, 0, isLastItemInRow ? 0 : dividerSize, bottom);

    }

    @Override
    public final void getItemOffsets(@NotNull Rect outRect, @NotNull View view, @NotNull RecyclerView parent, @NotNull RecyclerView.State state) {
        // super forwards to the position-based overload above, passing the view's layout position.
        super.getItemOffsets(outRect, view, parent, state);
    }

    @Override
    public final void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        final int childCount = parent.getChildCount();

        // Horizontal divider below each child, and above the children of the first row
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();

            int left = child.getLeft() - params.leftMargin;
            int right = child.getRight() + params.rightMargin;

            int bottom = child.getBottom() + params.bottomMargin;
            // The bottom bar is widened by the divider's intrinsic width, so it also covers the
            // corner beneath the right-hand vertical bar.
            divider.setBounds(left, bottom, right + divider.getIntrinsicWidth(),
                    bottom + divider.getIntrinsicHeight());

            divider.draw(c);

            int spanCount = -1;

            RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
            if (layoutManager instanceof GridLayoutManager) {
                spanCount = ((GridLayoutManager) layoutManager).getSpanCount();
            } else if (layoutManager instanceof StaggeredGridLayoutManager) {
                spanCount = ((StaggeredGridLayoutManager) layoutManager).getSpanCount();
            }
            // i is the index among attached children, not the adapter position, so the first
            // spanCount children on screen get a top bar even after scrolling.
            if (i < spanCount) {
                // Draw Top
                int top = child.getTop();
                // The top bar runs from the child's top edge downward, inside the child's bounds,
                // since no top offset is reserved.
                int bottom2 = top + dividerSize;
                divider.setBounds(left, top, right + divider.getIntrinsicWidth(), bottom2);
                divider.draw(c);
            }
        }

        // Vertical divider to the right of each child
        final int childCount2 = parent.getChildCount();
        for (int i = 0; i < childCount2; i++) {
            final View child = parent.getChildAt(i);
            final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();

            // The vertical bar spans the margin-adjusted height, starts at the child's right
            // margin edge and is as wide as the drawable's intrinsic width.
            final int top = child.getTop() - params.topMargin;
            final int bottom = child.getBottom() + params.bottomMargin;
            final int left = child.getRight() + params.rightMargin;
            final int right = left + divider.getIntrinsicWidth();

            divider.setBounds(left, top, right, bottom);
            divider.draw(c);
        }

    }
}
