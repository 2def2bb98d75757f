/*
 * Handler that, on any message, shows the head of its gift queue on a weakly held
 * TrumpetQueueView, so pending messages don't keep a dropped view alive.
 */
package com.lorvavan.chat.module.notify;

import android.os.Handler;
import android.os.Message;

import model.GiftMessage;

import java.lang.ref.WeakReference;
import java.util.LinkedList;

public final class GiftQueueHandler extends Handler {
    public final WeakReference<TrumpetQueueView> viewRef;
    public final LinkedList queue;


    public GiftQueueHandler(TrumpetQueueView view) {
        this.viewRef = new WeakReference<>(view);
        this.queue = new LinkedList<>();
    }

    @Override
    public final void handleMessage(Message msg) {
        TrumpetQueueView view = viewRef.get();
        if (view != null) {
            // Peek, not poll: the gift stays at the head while it is shown, and the view polls it
            // when it is done.
            GiftMessage gift = (GiftMessage) queue.peek();
            if (gift != null) {
                view.setGift(gift);
            }
        }
    }
}
