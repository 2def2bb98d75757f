/*
 * Runnable that moves the trumpet view's text container to its inner start X and then starts the
 * view's outer animation from that spot.
 */
package com.lorvavan.chat.module.notify;

public final class TrumpetStartTask implements Runnable {
    public final TrumpetQueueView.AnimListener listener;

    public TrumpetStartTask(TrumpetQueueView.AnimListener outer) {
        listener = outer;
    }

    @Override
    public final void run() {
        listener.outer.binding.textContainer.setX(listener.outer.getInnerStart());
        listener.outer.startOuterAnim();
    }
}
