/*
 * Item decoration that spaces a grid evenly by splitting the horizontal spacing between
 * neighbouring columns, mirroring left and right in right-to-left layouts. includeEdge decides
 * whether the outer columns and the top and bottom rows get spacing too.
 */
package com.lorvavan.chat.ui.widgets;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvavan.chat.utility.DeviceInfo;

public final class GridOffsetDecoration extends RecyclerView.ItemDecoration {
    public final int spacing;
    public final int verticalSpacing;
    public final int spanCount;
    public final boolean includeEdge;

    public GridOffsetDecoration(int spanCount, int horizontalSpacing, int verticalSpacing, boolean includeEdge) {
        this.spanCount = spanCount;
        this.spacing = horizontalSpacing;
        this.verticalSpacing = verticalSpacing;
        this.includeEdge = includeEdge;
    }

    /**
     * Draws nothing; the spacing comes only from the offsets.
     */
    @Override
    public final void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
    }

    @Override
    public final void getItemOffsets(Rect outRect, View view,
                               RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // Each item is assumed to take exactly one span, since its column is its adapter position
        // modulo spanCount.
        int column = position % spanCount;

        if (includeEdge) {
            if (DeviceInfo.isRtlLayout()) {
                outRect.right = spacing - column * spacing / spanCount;
                outRect.left = (column + 1) * spacing / spanCount;
            } else {
                // With edges included, spacing 30 and 3 columns: column 0 gets 30 left and 10
                // right, column 1 gets 20 and 20, and column 2 gets 10 and 30. Every gap and both
                // outer edges are therefore 30.
                outRect.left = spacing - column * spacing / spanCount;
                outRect.right = (column + 1) * spacing / spanCount;
            }
            // Only the first row gets top spacing, while every item gets bottom spacing, so rows
            // end up verticalSpacing apart.
            if (position < spanCount) { // top edge
                outRect.top = verticalSpacing;
            }
            outRect.bottom = verticalSpacing; // item bottom
        } else {
            if (DeviceInfo.isRtlLayout()) {
                outRect.right = column * spacing / spanCount;
                outRect.left = spacing - (column + 1) * spacing / spanCount;
            } else {
                // With edges excluded and the same numbers, the columns get 0/20, 10/10 and 20/0,
                // so inner gaps are 30 and the outer edges 0.
                outRect.left = column * spacing / spanCount;
                outRect.right = spacing - (column + 1) * spacing / spanCount;
            }
            // Here spacing goes above every row except the first.
            if (position >= spanCount) {
                outRect.top = verticalSpacing; // item top
            }
        }
    }
}
