/*
 * Runs one of two actions on a VideoChatFragment, chosen by type: type 0 fixes the price at 30 and
 * reports the call ready if the price was unknown, and any other type starts the call.
 */
package com.lorvavan.chat.module.live.fragment;

public final class CallTimerTask implements Runnable {
    public final int type;
    public final VideoChatFragment target;

    public CallTimerTask(VideoChatFragment target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (type){
            case 0: {
                int i = VideoChatFragment.ZERO_INT;
                // The price is set first, so onCallReady already sees the fixed price of 30.
                target.price = 30;
                if (target.priceUnknown) target.onCallReady(false);
                break;
            }
            default: {
                int i = VideoChatFragment.ZERO_INT;
                target.startCall();
                break;
            }
        }

    }
}
