/*
 * Widens the VIP button's tap area to the full width of its layout and to three button heights
 * tall.
 */
package com.lorvavan.chat.module.match;

import android.graphics.Rect;
import android.view.TouchDelegate;

public final class TouchAreaExpandRunnable implements Runnable {

    public final MatchCardAdapter.CardViewHolder holder;

    public TouchAreaExpandRunnable(MatchCardAdapter.CardViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void run() {
        // For example, a button at top 100 with height 40 gives a band from 60 to 180, one button
        // height above and below the button.
        int top = holder.videoVipButton.getTop() - holder.videoVipButton.getHeight();
        int bottom = top + holder.videoVipButton.getHeight() * 3;
        holder.videoVipLayout.setTouchDelegate(new TouchDelegate(new Rect(0, top,
                holder.videoVipLayout.getWidth(), bottom), holder.videoVipButton));
    }
}
