package com.lorvavan.chat.module.live.fragment;

/**
 * The action a dialog runs after it was dismissed.
 */
public interface DismissAction extends Runnable {
}
