/*
 * Pairs a discover fragment with a dialog dismiss listener for use as a CircleCountDownView
 * countdown listener.
 */
package com.lorvavan.chat.module.match;

import android.content.DialogInterface;

import com.lorvavan.chat.ui.widgets.CircleCountDownView;

public final class CountDownDismissListener implements CircleCountDownView.CountDownListener {

    public final DiscoverFragment fragment;

    public final DialogInterface.OnDismissListener listener;

    public CountDownDismissListener(DiscoverFragment fragment, DialogInterface.OnDismissListener listener) {
        this.fragment = fragment;
        this.listener = listener;
    }

}
