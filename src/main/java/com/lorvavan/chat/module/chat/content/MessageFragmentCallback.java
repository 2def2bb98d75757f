package com.lorvavan.chat.module.chat.content;

/**
 * The FragmentAction classes and the message menus call only onComplete.
 */
public abstract class MessageFragmentCallback {
    public abstract void onComplete();
}
