package com.lorvavan.chat.module.live;

/**
 * Kind of live session a panel is shown in; the sticker guide shows only in a normal one.
 */
public enum LiveType {
    NORMAL
}
