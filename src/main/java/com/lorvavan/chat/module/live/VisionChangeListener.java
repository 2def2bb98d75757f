package com.lorvavan.chat.module.live;

/**
 * A widget's show/hide callback (LiveStateCallback) under the name the call screen gives it:
 * onVisionChanged(visibility, visible, animated).
 */
public interface VisionChangeListener extends LiveStateCallback {
    void onVisionChanged(int visibility, boolean visible, boolean animated);

    @Override
    default void onStateChanged(int state, boolean first, boolean second) {
        onVisionChanged(state, first, second);
    }
}
