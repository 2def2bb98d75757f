package com.lorvavan.chat.module.live.fragment;

/**
 * Posted on the main thread once the call's ICE servers arrived: the call has started.
 */
public final class IceUpdateRunnable implements Runnable {
    public final BaseCallFragment fragment;

    public IceUpdateRunnable(BaseCallFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.onCallStarted();
    }
}
