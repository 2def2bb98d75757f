package com.lorvavan.chat.ui.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Gifts block of the profile page: a title (received or sent gifts) and the number of gifts; the
 * block hides when there are none.
 */
public class DetailGiftsView extends LinearLayout {
    private final TextView titleView;
    private final TextView countView;

    public DetailGiftsView(Context context) {
        this(context, null);
    }

    public DetailGiftsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        titleView = new TextView(context);
        addView(titleView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        countView = new TextView(context);
        addView(countView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        setVisibility(GONE);
    }

    public void setTitleRes(int resId) {
        titleView.setText(resId);
    }

    /** Received or sent gifts of the account; null counts as none. */
    public void setGifts(Object[] gifts) {
        int count = convertGifts(handleReceivedGifts(this, gifts));
        countView.setText(String.valueOf(count));
        setVisibility(count > 0 ? VISIBLE : GONE);
    }

    /** The gifts to show: the non-null entries, in order. */
    public static List<Object> handleReceivedGifts(DetailGiftsView view, Object[] gifts) {
        if (gifts == null) {
            return Collections.emptyList();
        }
        List<Object> list = new ArrayList<>();
        for (Object gift : gifts) {
            if (gift != null) {
                list.add(gift);
            }
        }
        return list;
    }

    /** The number shown for a gift list. */
    public static int convertGifts(List gifts) {
        return gifts == null ? 0 : gifts.size();
    }

    /** Failure of a gifts load: reported to the log, the block keeps what it shows. */
    public static void handleResult(Object error) {
        if (error instanceof Throwable) {
            ((Throwable) error).printStackTrace();
        }
    }
}
