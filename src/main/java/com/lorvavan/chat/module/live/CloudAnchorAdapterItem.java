package com.lorvavan.chat.module.live;

/**
 * Call state of the app (App.statusLiveData): idle, ringing, calling, or in a conversation.
 */
public enum CloudAnchorAdapterItem {
    NORMAL,
    RING,
    CALL,
    CONVERSATION
}
