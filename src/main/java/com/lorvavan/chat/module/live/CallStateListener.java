package com.lorvavan.chat.module.live;

/**
 * Implemented by a host activity that wants to follow the call screen: the call started, got
 * connected, and ended.
 */
public interface CallStateListener {
    void onCallStarted();

    void onConnected();

    void onEnded();
}
