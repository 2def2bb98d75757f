package com.lorvavan.chat.module.billing.util;

import java.util.ArrayList;

/**
 * Tracks whether a recharge page is open without a purchase: 258 while a recharge page or view
 * shows, 257 once a purchase went through or the page was handled. When a recharge page closes,
 * the listeners are told, and may offer the limited-time offer if the state is still 258.
 */
public final class BillingTracker {
    public static final int STATE_DONE = 257;
    public static final int STATE_SHOWN = 258;

    private static volatile BillingTracker instance;

    public int state;
    /** The same value as state, under the name some callers read. */
    public int currentEvent;
    /** The page the user is on, and the last recharge page that closed. */
    public String currentPage;
    private final ArrayList<Listener> listeners = new ArrayList<>();

    /** Told when a recharge page closes. */
    public interface Listener {
        void onCountDownFinish();
    }

    public interface PurchaseListener extends Listener {
        void onPurchaseChanged();

        @Override
        default void onCountDownFinish() {
            onPurchaseChanged();
        }
    }

    public interface PaymentCompleteListener extends Listener {
        void onPaymentComplete();

        @Override
        default void onCountDownFinish() {
            onPaymentComplete();
        }
    }

    public static BillingTracker getInstance() {
        if (instance == null) {
            synchronized (BillingTracker.class) {
                if (instance == null) {
                    instance = new BillingTracker();
                }
            }
        }
        return instance;
    }

    public static BillingTracker get() {
        return getInstance();
    }

    public void setState(int state) {
        this.state = state;
        this.currentEvent = state;
    }

    public void track(int state) {
        setState(state);
    }

    public void trackStep(int state) {
        setState(state);
    }

    public void report(int state) {
        setState(state);
    }

    public void setCurrentPage(String page) {
        currentPage = page;
    }

    public void addListener(Listener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeListener(Listener listener) {
        listeners.remove(listener);
    }

    /** A recharge page closed: every listener is told. */
    public void clear(String page) {
        currentPage = page;
        for (Listener l : new ArrayList<>(listeners)) {
            l.onCountDownFinish();
        }
    }

    public void track(String page) {
        clear(page);
    }
}
