/*
 * Retry button handler that only dismisses the permission dialog through the discover fragment.
 */
package com.lorvavan.chat.module.match;

import android.view.View;

public final class RetryClickListener implements View.OnClickListener {

    public final DiscoverFragment fragment;

    public RetryClickListener(DiscoverFragment fragment) {
        this.fragment = fragment;
    }

    @Override public void onClick(View v) {
        final DiscoverFragment fragment = this.fragment;
        fragment.dismissPermissionDialog();
    }
}
