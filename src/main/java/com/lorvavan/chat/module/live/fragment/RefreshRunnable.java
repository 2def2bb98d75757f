/*
 * Runnable that calls onCallStarted on its BaseCallFragment when run.
 */
package com.lorvavan.chat.module.live.fragment;

public final class RefreshRunnable implements Runnable {
    public final BaseCallFragment owner;

    public RefreshRunnable(BaseCallFragment owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.onCallStarted();
    }

}
