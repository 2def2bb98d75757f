package com.lorvavan.chat.module.live;

/**
 * Call state of the app (App.statusLiveData): idle, ringing, or in a call.
 */
public enum CloudAnchorAdapterItem {
    NORMAL,
    RING,
    CALL
}
