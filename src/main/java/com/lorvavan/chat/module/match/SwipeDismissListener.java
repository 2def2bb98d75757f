/*
 * When its dialog holder is dismissed, shows the discover fragment's camera view directly, without
 * any permission check.
 */
package com.lorvavan.chat.module.match;

import com.lorvavan.chat.module.dialog.DialogHolder;

public final class SwipeDismissListener implements DialogHolder.DismissListener {

    public final DiscoverFragment fragment;

    public SwipeDismissListener(DiscoverFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void dismiss() {
        fragment.showCameraView();
    }

}
