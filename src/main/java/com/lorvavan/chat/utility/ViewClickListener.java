package com.lorvavan.chat.utility;

import android.os.SystemClock;
import android.view.View;

/**
 * A click listener that ignores a second tap within half a second of the last handled one.
 */
public abstract class ViewClickListener implements View.OnClickListener {

    public static final long MIN_CLICK_INTERVAL = 500L;

    private long lastClickTime;

    @Override
    public final void onClick(View v) {
        long now = SystemClock.elapsedRealtime();
        if (now - lastClickTime >= MIN_CLICK_INTERVAL) {
            lastClickTime = now;
            onNoDoubleClick(v);
        }
    }

    protected abstract void onNoDoubleClick(View v);
}
