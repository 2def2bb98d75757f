package com.lorvavan.chat.ui.widgets.onerecycler;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * OneRecyclerView for lists whose data is replaced while a layout pass may be pending: the layout
 * manager drops that pass instead of crashing on the stale positions (RecyclerView's
 * "Inconsistency detected" IndexOutOfBoundsException); the next pass lays the new data out.
 */
public class OneRecyclerViewFixed extends OneRecyclerView {
    public OneRecyclerViewFixed(Context context) {
        super(context);
    }

    public OneRecyclerViewFixed(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected RecyclerView.LayoutManager createLayoutManager(Context context) {
        return new LinearLayoutManager(context) {
            @Override
            public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
                try {
                    super.onLayoutChildren(recycler, state);
                } catch (IndexOutOfBoundsException e) {
                    e.printStackTrace();
                }
            }
        };
    }
}
