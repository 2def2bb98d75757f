package com.lorvavan.chat.ui.widgets.rangeseekbar;

/**
 * Hears a RangeSeekBar's two thumbs: the values while they move, and when a drag of the left or
 * right thumb starts and stops.
 */
public interface RangeChangeListener {
    void onRangeChanged(RangeSeekBar view, float leftValue, float rightValue, boolean isFromUser);

    void onStartTrackingTouch(RangeSeekBar view, boolean isLeft);

    void onStopTrackingTouch(RangeSeekBar view, boolean isLeft);
}
