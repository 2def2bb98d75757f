/*
 * CardAnimEndListener attaches this to the card swipe guide. When the guide is dismissed, it runs
 * the fragment's camera permission check and so continues the flow the guide interrupted.
 */
package com.lorvavan.chat.module.match;

import com.lorvavan.chat.module.dialog.DialogHolder;

public final class SwipeGuideDismissListener implements DialogHolder.DismissListener {

    public final DiscoverFragment fragment;

    public SwipeGuideDismissListener(DiscoverFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void dismiss() {
        DiscoverFragment.checkCameraPermission(fragment);
    }

}
