/*
 * Runs a deferred refresh when visibility is reported, if the fragment set pendingRefresh while
 * its view was not ready.
 */
package com.lorvavan.chat.module.like;

import visibility.VisibilityCallback;

public final class LikeFragmentVisibilityListener implements VisibilityCallback {
    public final BaseLikeShipFragment fragment;

    @Override
    public final void onVisible(boolean visible) {
        BaseLikeShipFragment fragment = this.fragment;
        // The flag is cleared before refresh runs, so a second callback does not refresh again for
        // the same pending change.
        if (fragment.pendingRefresh) {
            fragment.pendingRefresh = false;
            fragment.refresh();
        }

    }

    public LikeFragmentVisibilityListener(BaseLikeShipFragment fragment) {
        this.fragment = fragment;
    }
}
