package com.lorvavan.chat.module.live.fragment;

/**
 * Causes a ring screen records with a hang-up; the values are the call-history video types
 * (3 "no answer", 4 "canceled") that VideoHistoryItemView shows.
 */
public final class EventReason {
    public static final int CALL_ERROR = 3;
    public static final int CALLER_CANCELED = 4;

    private EventReason() {
    }
}
