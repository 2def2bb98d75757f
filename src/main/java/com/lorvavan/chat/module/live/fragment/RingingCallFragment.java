package com.lorvavan.chat.module.live.fragment;

/**
 * Marks the call screens of a ringing (incoming) call: they attach to a call the call manager
 * already holds instead of starting one.
 */
public interface RingingCallFragment {
}
