/*
 * Forwards each received value, cast to MessageEvent, to NotificationHelper.dispatchEvent along
 * with the helper supplied at construction.
 */
package com.lorvavan.chat.module.notify;

import events.MessageEvent;

public final class ItemStatusConsumer implements aj.f_2 {
    public final NotificationHelper owner;

    public ItemStatusConsumer(NotificationHelper owner) {
        this.owner = owner;
    }

    @Override
    public final void accept(Object o) throws Exception {
        MessageEvent event = (MessageEvent) o;
        NotificationHelper.dispatchEvent(owner, event);
    }
}
