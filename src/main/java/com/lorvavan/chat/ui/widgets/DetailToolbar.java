package com.lorvavan.chat.ui.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;

/**
 * Toolbar of the profile page: the user's name as title, a VIP badge after it and the confirm
 * (edit/more) icon on the end side.
 */
public class DetailToolbar extends Toolbar {
    private final ImageView vipView;

    public DetailToolbar(Context context) {
        this(context, null);
    }

    public DetailToolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
        vipView = new ImageView(context);
        vipView.setImageResource(android.R.drawable.star_on);
        vipView.setVisibility(GONE);
        int size = (int) (getResources().getDisplayMetrics().density * 20);
        addView(vipView, new LayoutParams(size, size, Gravity.CENTER_VERTICAL | Gravity.END));
    }

    public void setTbTitle(String title) {
        titleView.setText(title);
    }

    public void setVip(boolean vip) {
        vipView.setVisibility(vip ? VISIBLE : GONE);
    }

    /** 0 hides the confirm icon. */
    public void setConfirmResource(int resId) {
        setConfirmIconRes(resId);
    }
}
