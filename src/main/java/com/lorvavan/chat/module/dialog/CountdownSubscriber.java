/*
 * Turns interval ticks into the seconds left for a BlockDialog and passes each value to its
 * updateCountdown.
 */
package com.lorvavan.chat.module.dialog;

import observer.CancellableObserver;

public final class CountdownSubscriber extends CancellableObserver {

    public final long totalSeconds;
    public final BlockDialog owner;

    public CountdownSubscriber(BlockDialog owner, long totalSeconds) {
        this.owner = owner;
        this.totalSeconds = totalSeconds;
    }

    @Override
    public final void onNext(Object value) {
        Long aLong = (Long) value;

        // Tick n means n+1 seconds have passed. With 10 seconds in total, tick 0 gives 9 and tick
        // 9 gives 0, which hides the label.
        long secondsRemain = totalSeconds - aLong - 1;
        owner.updateCountdown(secondsRemain);
    }

    @Override
    public final void onError(Throwable e) {
    }

    @Override
    public final void onComplete() {
        dispose();
    }
}
