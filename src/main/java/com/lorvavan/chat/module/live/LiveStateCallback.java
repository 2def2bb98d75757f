/*
 * Callback reporting a new integer state together with two flags.
 */
package com.lorvavan.chat.module.live;

public interface LiveStateCallback {
    void onStateChanged(int state, boolean first, boolean second);

}
