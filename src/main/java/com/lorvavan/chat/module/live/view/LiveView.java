package com.lorvavan.chat.module.live.view;

/**
 * The screen a VideoPresent drives; the presenter casts it to the fragment it knows.
 */
public interface LiveView {
}
