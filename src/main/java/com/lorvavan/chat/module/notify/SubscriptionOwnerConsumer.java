/*
 * Passes each received value, cast to MessageEvent, to NotificationHelper.dispatchEvent with the
 * helper given at construction, the same behaviour as ItemStatusConsumer.
 */
package com.lorvavan.chat.module.notify;

import events.MessageEvent;

public final class SubscriptionOwnerConsumer implements aj.f_2 {
    public final NotificationHelper owner;

    public SubscriptionOwnerConsumer(NotificationHelper owner) {
        this.owner = owner;
    }

    @Override
    public final void accept(Object o) throws Exception {
        MessageEvent messageEvent = (MessageEvent) o;
        NotificationHelper.dispatchEvent(owner, messageEvent);
    }
}
