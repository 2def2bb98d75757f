package com.lorvavan.chat.ui.widgets;

/**
 * Implemented by the pages that show swipeable cards (discover, like lists, live call). No member
 * is called through it.
 */
public interface CardSwitchCallback {
}
