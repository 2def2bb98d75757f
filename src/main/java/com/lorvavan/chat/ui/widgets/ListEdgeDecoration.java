package com.lorvavan.chat.ui.widgets;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvavan.chat.utility.DeviceInfo;

/**
 * Adds spacing on the leading side (right in RTL) of every item but the first. topSpacing can be
 * set after construction.
 */
public final class ListEdgeDecoration extends RecyclerView.ItemDecoration {
    public int spacing;
    public int topSpacing;

    public ListEdgeDecoration(int spacing) {
        this.spacing = spacing;
        this.topSpacing = 0;
    }

    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (DeviceInfo.isRtlLayout()) {
            if (position == 0) {
                outRect.right = 0;
            } else {
                outRect.right = spacing;

                // The first item top spacing is 0(default) and the other is inputed
                outRect.top = topSpacing;
            }

        } else {
            if (position == 0) {
                outRect.left = 0;
            } else {
                outRect.left = spacing;

                // The first item top spacing is 0(default) and the other is inputed
                outRect.top = topSpacing;
            }
        }


    }


}
