package com.lorvavan.chat.module.billing.util;

import android.content.res.Resources;
import android.graphics.Point;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;

import java.util.ArrayList;
import java.util.Map;

import app.payment2.SkuCache;
import app.story.StoreEntry;

/**
 * The countdown of the limited-time first-recharge offer, shared by the offer page, the floating
 * badge and the coin store. The offer exists while the server lists a FIRST_RECHARGE SKU; its
 * countdown starts the first time a page asks whether to show it and ticks once a second.
 */
public final class CountdownManager {
    /** How long the offer runs once shown, in seconds. */
    public static final int OFFER_SECONDS = 60 * 60;

    private static volatile CountdownManager instance;

    /** Where the floating badge sits; shared by all pages. */
    public Point position;
    /** The offer is running and may be bought. */
    public boolean firstRechargeAvailable;
    public boolean isCountingDown;
    private boolean finished;
    private int remaining;
    private final ArrayList<CountdownListener> listeners = new ArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            remaining--;
            for (CountdownListener l : new ArrayList<>(listeners)) {
                l.onTime(remaining);
            }
            if (remaining <= 0) {
                finished = true;
                stop(false);
            } else {
                handler.postDelayed(this, 1000);
            }
        }
    };

    public interface CountdownListener {
        void onMove(int x, int y);

        void onTime(int seconds);

        void onStartTime(int seconds);

        void onStopTime(boolean finish);
    }

    public static CountdownManager getInstance() {
        if (instance == null) {
            synchronized (CountdownManager.class) {
                if (instance == null) {
                    instance = new CountdownManager();
                }
            }
        }
        return instance;
    }

    public static CountdownManager get() {
        return getInstance();
    }

    /** Right edge, a third of the way down the screen. */
    public static Point getDefaultPosition() {
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        return new Point(dm.widthPixels - (int) (72 * dm.density), dm.heightPixels / 3);
    }

    private static boolean hasOfferSku() {
        Map skus = (Map) SkuCache.buildSkuMap().get(StoreEntry.FIRST_RECHARGE);
        return skus != null && !skus.isEmpty();
    }

    public void addListener(CountdownListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
            if (isCountingDown) {
                listener.onStartTime(remaining);
            }
        }
    }

    public void removeListener(CountdownListener listener) {
        listeners.remove(listener);
    }

    /**
     * Whether the offer page may open: the offer is listed, was neither bought nor let run out.
     * The first positive answer starts the countdown.
     */
    public boolean shouldShow() {
        if (finished || !hasOfferSku()) {
            return false;
        }
        if (!isCountingDown) {
            remaining = OFFER_SECONDS;
            isCountingDown = true;
            firstRechargeAvailable = true;
            for (CountdownListener l : new ArrayList<>(listeners)) {
                l.onStartTime(remaining);
            }
            handler.postDelayed(tick, 1000);
        }
        return true;
    }

    public boolean canShowCountdown() {
        return shouldShow();
    }

    public boolean isAvailable() {
        return shouldShow();
    }

    private void stop(boolean finish) {
        handler.removeCallbacks(tick);
        boolean wasRunning = isCountingDown;
        isCountingDown = false;
        firstRechargeAvailable = false;
        if (wasRunning) {
            for (CountdownListener l : new ArrayList<>(listeners)) {
                l.onStopTime(finish);
            }
        }
    }

    /** The offer was bought: the countdown ends for good. */
    public void complete() {
        finished = true;
        stop(true);
    }

    /** Stops the countdown without ending the offer; a later page may start it again. */
    public void cancel() {
        stop(false);
    }

    /** After a purchase result: ends the offer once the server no longer lists it. */
    public void reset() {
        if (isCountingDown && !hasOfferSku()) {
            complete();
        }
    }

    /** The offer page closed: the badges move to the shared position. */
    public void onPageClosed() {
        if (position == null) {
            position = getDefaultPosition();
        }
        for (CountdownListener l : new ArrayList<>(listeners)) {
            l.onMove(position.x, position.y);
        }
    }
}
