/*
 * Callback that receives a single result as an untyped Object.
 */
package com.lorvavan.chat.ui.widgets;

public interface ResultCallback {
    void onResult(Object object);
}
