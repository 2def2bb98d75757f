/*
 * Gives every grid item the same padding on its left and right sides, and a top gap on all items
 * except adapter position 0.
 */
package com.lorvavan.chat.module.live.fragment;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class GridSpacingDecoration extends RecyclerView.ItemDecoration {
    public int horizontalSpacing = 0;
    public int verticalSpacing = 0;

    public GridSpacingDecoration(int horizontalSpacing, int verticalSpacing) {
        this.horizontalSpacing = horizontalSpacing;
        this.verticalSpacing = verticalSpacing;
    }

    @Override
    public final void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State state) {
        int position = recyclerView.getChildAdapterPosition(view);
        rect.left = horizontalSpacing;
        rect.right = horizontalSpacing;
        // With a vertical spacing of 8, the first item sits flush and every later one gets 8 above
        // it. A child whose position is NO_POSITION (-1) also gets the gap.
        if (position == 0) {
            rect.top = 0;
        } else {
            rect.top = verticalSpacing;
        }
    }
}
